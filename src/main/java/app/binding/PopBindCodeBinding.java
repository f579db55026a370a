/*
 * Gives typed access to the pop_bind_code layout: a LinearLayout root holding an EditText, two
 * RelativeLayouts and two plain Views. The inflate overloads create the tree and pass it to bind,
 * which looks up the five children by ID and builds the binding, and getRoot returns the
 * LinearLayout. If any child is missing, bind throws and names the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 绑定码弹窗
 */

public final class PopBindCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout popProtocolAgree;

  @NonNull
  public final RelativeLayout popProtocolDisagree;

  /**
   * Declared as plain View, so any widget type at vw_pop_blank satisfies the lookup, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View vwPopBlank;

  @NonNull
  public final View vwPopBlank1;

  /**
   * Stores the children as given. Bind is the caller that checks each one is non-null first.
   */
  public PopBindCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull RelativeLayout popProtocolAgree, @NonNull RelativeLayout popProtocolDisagree,
      @NonNull View vwPopBlank, @NonNull View vwPopBlank1) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.popProtocolAgree = popProtocolAgree;
    this.popProtocolDisagree = popProtocolDisagree;
    this.vwPopBlank = vwPopBlank;
    this.vwPopBlank1 = vwPopBlank1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the manual add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bind_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindCodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order is et_code, the two RelativeLayouts, then the two blank views. For example, if
    // vw_pop_blank1 alone is absent, the first four lookups succeed and the exception names
    // vw_pop_blank1.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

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

      // The cast requires the bound view itself to be a LinearLayout.
      return new PopBindCodeBinding((LinearLayout) rootView, etCode, popProtocolAgree,
          popProtocolDisagree, vwPopBlank, vwPopBlank1);
    }
    // Converts the failed ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
