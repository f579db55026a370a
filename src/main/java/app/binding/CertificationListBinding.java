/*
 * Holds typed references to the views of the certification-list layout so callers reach them
 * without looking them up again. Either inflate method builds the layout and hands its top view to
 * bind. bind finds each required child by ID, stops at the first one that is absent and throws
 * naming it, and otherwise passes all of them with the root to the constructor. The resulting
 * object keeps those references in final fields, and nothing is looked up again after bind
 * returns.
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

public final class CertificationListBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind casts its argument to ScrollView,
   * so a root of any other type fails with ClassCastException there.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgBackPressed;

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
   * Stores each reference as given without checking it; the NonNull annotations are not enforced
   * at runtime, so only bind guarantees that every field was actually found.
   */
  public CertificationListBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBackPressed,
      @NonNull RelativeLayout relImgBackPressed,
      @NonNull RelativeLayout relMyHealthCertificate, @NonNull RelativeLayout relMyPersonalData,
      @NonNull RelativeLayout relMyQualificationCertificate,
      @NonNull TextView tvMyHealthCertificate, @NonNull TextView tvMyPersonalData,
      @NonNull TextView tvMyQualificationCertificate) {
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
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
  public static CertificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build the root's layout
    // parameters from parent, and leaves any attaching to the next step.
    View root = inflater.inflate(R.layout.activity_certification_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that was not
    // found; lookups run in a fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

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

      return new CertificationListBinding((ScrollView) rootView, imgBackPressed,
          relImgBackPressed, relMyHealthCertificate, relMyPersonalData,
          relMyQualificationCertificate, tvMyHealthCertificate, tvMyPersonalData,
          tvMyQualificationCertificate);
    }
    // For example, if rel_img_back_pressed is absent, the block is left with id set to it, and
    // getResourceName turns that into a name of the form package:id/rel_img_back_pressed for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
