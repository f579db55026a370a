/*
 * Gives typed access to the activity_welome layout: a LinearLayout root with one required
 * ImageView. The inflate overloads build the tree and call bind, which finds the image by ID and
 * builds the binding, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 欢迎页面
 */

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView welcomeImages;

  public WelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView welcomeImages) {
    this.rootView = rootView;
    this.welcomeImages = welcomeImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so if it fails, id always holds R.id.welcome_images when control
    // reaches the throw.
    missingId: {
      id = R.id.welcome_images;
      ImageView welcomeImages = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImages == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new WelcomeBinding((LinearLayout) rootView, welcomeImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
