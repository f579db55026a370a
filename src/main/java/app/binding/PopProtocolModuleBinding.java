/*
 * Binds the protocol popup layout, exposing an agree and a disagree RelativeLayout, a title
 * TextView and two plain Views under a LinearLayout root. Inflating passes the new tree to bind,
 * which resolves each ID in turn and throws for the first absent one. A binding returned by
 * inflate or bind therefore has every field found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class PopProtocolModuleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, and because the cast comes
   * after all lookups succeed, another root type throws ClassCastException only at that point.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout popProtocolAgree;

  @NonNull
  public final RelativeLayout popProtocolDisagree;

  @NonNull
  public final TextView tvPopTextTitle;

  /**
   * Both blank fields are plain Views, so the layout may use any view class for them.
   */
  @NonNull
  public final View vwPopBlank;

  @NonNull
  public final View vwPopBlank1;

  /**
   * Stores arguments without checks; NonNull is advisory, so direct callers bypass the guarantees
   * that bind gives.
   */
  public PopProtocolModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout popProtocolAgree, @NonNull RelativeLayout popProtocolDisagree,
      @NonNull TextView tvPopTextTitle, @NonNull View vwPopBlank, @NonNull View vwPopBlank1) {
    this.rootView = rootView;
    this.popProtocolAgree = popProtocolAgree;
    this.popProtocolDisagree = popProtocolDisagree;
    this.tvPopTextTitle = tvPopTextTitle;
    this.vwPopBlank = vwPopBlank;
    this.vwPopBlank1 = vwPopBlank1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProtocolModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProtocolModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; parent, if given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.pop_protocol_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProtocolModuleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // For example, if pop_protocol_disagree is missing, the agree lookup succeeds, id is set to
    // pop_protocol_disagree, the break skips the constructor, and the message names that resource.
    missingId: {
      id = R.id.pop_protocol_agree;
      RelativeLayout popProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (popProtocolAgree == null) {
        break missingId;
      }

      id = R.id.pop_protocol_disagree;
      RelativeLayout popProtocolDisagree = ViewBindings.findChildViewById(rootView, id);
      if (popProtocolDisagree == null) {
        break missingId;
      }

      id = R.id.tv_pop_text_title;
      TextView tvPopTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTextTitle == null) {
        break missingId;
      }

      id = R.id.vw_pop_blank;
      View vwPopBlank = ViewBindings.findChildViewById(rootView, id);
      if (vwPopBlank == null) {
        break missingId;
      }

      id = R.id.vw_pop_blank1;
      View vwPopBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (vwPopBlank1 == null) {
        break missingId;
      }

      return new PopProtocolModuleBinding((LinearLayout) rootView, popProtocolAgree,
          popProtocolDisagree, tvPopTextTitle, vwPopBlank, vwPopBlank1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
