/*
 * Binds the video_item layout, a LinearLayout containing a play ImageView, a RelativeLayout, a
 * thumbnail ImageView and a title TextView, all looked up by id. inflate builds the tree, and bind
 * turns its root into this holder or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rllPlay;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvVideoTitleItem;

  public VideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView play,
      @NonNull RelativeLayout rllPlay, @NonNull ImageView thumbnail,
      @NonNull TextView tvVideoTitleItem) {
    this.rootView = rootView;
    this.play = play;
    this.rllPlay = rllPlay;
    this.thumbnail = thumbnail;
    this.tvVideoTitleItem = tvVideoTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent without adding it.
    // The inflater then returns the root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is play, rll_play, thumbnail, tv_video_title_item. If only thumbnail is absent, for
    // example, two lookups pass, id is set to R.id.thumbnail, and the title is never searched.
    missingId: {
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rll_play;
      RelativeLayout rllPlay = ViewBindings.findChildViewById(rootView, id);
      if (rllPlay == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_video_title_item;
      TextView tvVideoTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitleItem == null) {
        break missingId;
      }

      return new VideoItemBinding((LinearLayout) rootView, play, rllPlay, thumbnail,
          tvVideoTitleItem);
    }
    // The name is resolved through the root's Resources, so the message reads like id/thumbnail
    // prefixed by the package rather than showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
