/*
 * Gives typed access to the views of the activity_cert_list layout, whose top view is a
 * ScrollView. The inflate overloads build the tree and pass it to bind. Bind looks up eleven
 * required children, four images, four RelativeLayouts and three TextViews, in field order, then
 * builds the binding through the constructor, and getRoot returns the ScrollView. When any child
 * is absent, bind throws with the name of the first missing ID instead of returning a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 证书展示
 */

public final class CertListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ScrollView. getRoot exposes it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final ImageView imgDaily;

  @NonNull
  public final ImageView imgOutdoor;

  @NonNull
  public final ImageView imgReclaim;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relMyHealthCertificate;

  @NonNull
  public final RelativeLayout relMyPersonalData;

  @NonNull
  public final RelativeLayout relMyQualificationCertificate;

  @NonNull
  public final TextView tvMyHealthCertificate;

  @NonNull
  public final TextView tvMyPersonalData;

  @NonNull
  public final TextView tvMyQualificationCertificate;

  /**
   * Stores the root and the eleven children as given. Non-null values are guaranteed only when the
   * binding comes from bind.
   */
  public CertListBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBackPressed,
      @NonNull ImageView imgDaily, @NonNull ImageView imgOutdoor, @NonNull ImageView imgReclaim,
      @NonNull RelativeLayout relImgBackPressed, @NonNull RelativeLayout relMyHealthCertificate,
      @NonNull RelativeLayout relMyPersonalData,
      @NonNull RelativeLayout relMyQualificationCertificate,
      @NonNull TextView tvMyHealthCertificate, @NonNull TextView tvMyPersonalData,
      @NonNull TextView tvMyQualificationCertificate) {
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
    this.imgDaily = imgDaily;
    this.imgOutdoor = imgOutdoor;
    this.imgReclaim = imgReclaim;
    this.relImgBackPressed = relImgBackPressed;
    this.relMyHealthCertificate = relMyHealthCertificate;
    this.relMyPersonalData = relMyPersonalData;
    this.relMyQualificationCertificate = relMyQualificationCertificate;
    this.tvMyHealthCertificate = tvMyHealthCertificate;
    this.tvMyPersonalData = tvMyPersonalData;
    this.tvMyQualificationCertificate = tvMyQualificationCertificate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CertListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while attach is false lets the inflater create layout params that fit
    // the parent. The add below is done by hand, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_cert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById skips the root and searches beneath it. A ScrollView holds a single direct
    // child, so every ID here is resolved inside that child's subtree. The first null result
    // breaks out with id still set to that lookup's ID.
    missingId: {
      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.img_daily;
      ImageView imgDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgDaily == null) {
        break missingId;
      }

      id = R.id.img_outdoor;
      ImageView imgOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (imgOutdoor == null) {
        break missingId;
      }

      id = R.id.img_reclaim;
      ImageView imgReclaim = ViewBindings.findChildViewById(rootView, id);
      if (imgReclaim == null) {
        break missingId;
      }

      // The first four lookups are images. For example, if all four are found but
      // rel_img_back_pressed is missing, the block exits here and the six lookups after it are
      // never run.
      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_my_health_certificate;
      RelativeLayout relMyHealthCertificate = ViewBindings.findChildViewById(rootView, id);
      if (relMyHealthCertificate == null) {
        break missingId;
      }

      id = R.id.rel_my_personal_data;
      RelativeLayout relMyPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (relMyPersonalData == null) {
        break missingId;
      }

      id = R.id.rel_my_qualification_certificate;
      RelativeLayout relMyQualificationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (relMyQualificationCertificate == null) {
        break missingId;
      }

      id = R.id.tv_my_health_certificate;
      TextView tvMyHealthCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHealthCertificate == null) {
        break missingId;
      }

      id = R.id.tv_my_personal_data;
      TextView tvMyPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_my_qualification_certificate;
      TextView tvMyQualificationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQualificationCertificate == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the bound view itself to
      // be a ScrollView, or a ClassCastException is thrown.
      return new CertListBinding((ScrollView) rootView, imgBackPressed, imgDaily, imgOutdoor,
          imgReclaim, relImgBackPressed, relMyHealthCertificate, relMyPersonalData,
          relMyQualificationCertificate, tvMyHealthCertificate, tvMyPersonalData,
          tvMyQualificationCertificate);
    }
    // Builds the message from the full resource name of the failed ID, such as
    // <package>:id/rel_img_back_pressed, rather than from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
