/*
 * Inflates or wraps the video_list layout and holds its root LinearLayout and four descendant
 * views in public final fields. Each inflate overload ends in bind, which finds the four views in
 * order and builds the instance, or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class VideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final TextView titleApprentice;

  /**
   * Typed as RecyclerView, so bind's lookup casts to it; a view of another class under the layout
   * id fails with ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final RecyclerView videoList;

  public VideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackPressed,
      @NonNull RelativeLayout relImgBackPressed, @NonNull TextView titleApprentice,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
    this.relImgBackPressed = relImgBackPressed;
    this.titleApprentice = titleApprentice;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true requires a non-null
    // parent; otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any of the four lookups breaks to the throw below, with id still set to that
    // lookup's value.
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

      id = R.id.title_apprentice;
      TextView titleApprentice = ViewBindings.findChildViewById(rootView, id);
      if (titleApprentice == null) {
        break missingId;
      }

      id = R.id.video_lv;
      // The field is named videoList but the layout id is video_lv.
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here.
      return new VideoListBinding((LinearLayout) rootView, imgBackPressed, relImgBackPressed,
          titleApprentice, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
