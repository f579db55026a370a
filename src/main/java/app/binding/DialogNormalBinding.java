/*
 * Binds the dialog_normal_layout layout. inflate builds the tree and passes its root to bind,
 * which finds two buttons and two text views by id and returns them in final fields along with the
 * FrameLayout root. A missing child ends bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView updataContent;

  @NonNull
  public final TextView updateVersion;

  public DialogNormalBinding(@NonNull FrameLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView updataContent,
      @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.updataContent = updataContent;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which would then return parent rather
    // than the new root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order negativeButton, positiveButton, updata_content, update_version. The
    // first one that returns null breaks out, so only that one missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.updata_content;
      TextView updataContent = ViewBindings.findChildViewById(rootView, id);
      if (updataContent == null) {
        break missingId;
      }

      id = R.id.update_version;
      TextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      return new DialogNormalBinding((FrameLayout) rootView, negativeButton, positiveButton,
          updataContent, updateVersion);
    }
    // Example: a layout with both buttons and updata_content but no update_version passes three
    // lookups, leaves id at R.id.update_version, and throws with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
