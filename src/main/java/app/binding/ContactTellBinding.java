/*
 * Binds the activity_contact_tell layout. The inflate overloads build the view tree and pass its
 * root to bind, which finds six children by id and hands them, with the RelativeLayout root, to
 * the constructor that fills the public final fields. A returned binding therefore has every field
 * set. If any child is missing, bind throws a NullPointerException naming that id instead of
 * returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ContactTellBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etMyPersonalDataName;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final RelativeLayout relBirthday;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  /**
   * Unlike the other rel fields this one is a LinearLayout, so the view with id
   * rel_my_personal_data_name must really be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout relMyPersonalDataName;

  @NonNull
  public final TextView tvWorkingConfirm;

  public ContactTellBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMyPersonalDataName, @NonNull ImageView imgBackPressed,
      @NonNull RelativeLayout relBirthday, @NonNull RelativeLayout relImgBackPressed,
      @NonNull LinearLayout relMyPersonalDataName, @NonNull TextView tvWorkingConfirm) {
    this.rootView = rootView;
    this.etMyPersonalDataName = etMyPersonalDataName;
    this.imgBackPressed = imgBackPressed;
    this.relBirthday = relBirthday;
    this.relImgBackPressed = relImgBackPressed;
    this.relMyPersonalDataName = relMyPersonalDataName;
    this.tvWorkingConfirm = tvWorkingConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because the inflater would otherwise return parent, not the new
    // root that bind needs. parent still shapes the root's layout params, and the flag is applied
    // by addView below.
    View root = inflater.inflate(R.layout.activity_contact_tell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_my_personal_data_name;
      EditText etMyPersonalDataName = ViewBindings.findChildViewById(rootView, id);
      if (etMyPersonalDataName == null) {
        break missingId;
      }

      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_birthday;
      RelativeLayout relBirthday = ViewBindings.findChildViewById(rootView, id);
      if (relBirthday == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_my_personal_data_name;
      LinearLayout relMyPersonalDataName = ViewBindings.findChildViewById(rootView, id);
      if (relMyPersonalDataName == null) {
        break missingId;
      }

      id = R.id.tv_working_confirm;
      TextView tvWorkingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingConfirm == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, and the cast requires the layout root to
      // be a RelativeLayout.
      return new ContactTellBinding((RelativeLayout) rootView, etMyPersonalDataName, imgBackPressed,
          relBirthday, relImgBackPressed, relMyPersonalDataName, tvWorkingConfirm);
    }
    // Reached only by a break, with id set to the first missing view: if img_back_pressed is
    // absent, the name field is found, id becomes R.id.img_back_pressed, and the message ends in
    // id/img_back_pressed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
