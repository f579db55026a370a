/*
 * Binds the working-condition layout: a RelativeLayout root with back, status and stop icons and
 * their RelativeLayout containers, one further container and a confirm TextView. Either inflate
 * method creates the tree and calls bind. bind resolves each ID in order, then either returns a
 * binding holding all of them or throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class WorkingConditionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final ImageView imgWorkingStatue;

  @NonNull
  public final ImageView imgWorkingStop;

  @NonNull
  public final RelativeLayout relCashWithLayout;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relWorkingStatue;

  @NonNull
  public final RelativeLayout relWorkingStop;

  @NonNull
  public final TextView tvWorkingConfirm;

  /**
   * Arguments are stored as given; within this class only bind calls the constructor, and only
   * bind checks that each view was found.
   */
  public WorkingConditionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackPressed,
      @NonNull ImageView imgWorkingStatue, @NonNull ImageView imgWorkingStop,
      @NonNull RelativeLayout relCashWithLayout, @NonNull RelativeLayout relImgBackPressed,
      @NonNull RelativeLayout relWorkingStatue, @NonNull RelativeLayout relWorkingStop,
      @NonNull TextView tvWorkingConfirm) {
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
    this.imgWorkingStatue = imgWorkingStatue;
    this.imgWorkingStop = imgWorkingStop;
    this.relCashWithLayout = relCashWithLayout;
    this.relImgBackPressed = relImgBackPressed;
    this.relWorkingStatue = relWorkingStatue;
    this.relWorkingStop = relWorkingStop;
    this.tvWorkingConfirm = tvWorkingConfirm;
  }

  /**
   * Returns the root already typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent to take layout parameters from; the caller attaches getRoot
   * elsewhere.
   */
  @NonNull
  public static WorkingConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so parent only informs layout parameters; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_working_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingConditionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view that failed and
    // skips all later lookups.
    missingId: {
      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.img_working_statue;
      ImageView imgWorkingStatue = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkingStatue == null) {
        break missingId;
      }

      id = R.id.img_working_stop;
      ImageView imgWorkingStop = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkingStop == null) {
        break missingId;
      }

      id = R.id.rel_cash_with_layout;
      RelativeLayout relCashWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (relCashWithLayout == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_working_statue;
      RelativeLayout relWorkingStatue = ViewBindings.findChildViewById(rootView, id);
      if (relWorkingStatue == null) {
        break missingId;
      }

      id = R.id.rel_working_stop;
      RelativeLayout relWorkingStop = ViewBindings.findChildViewById(rootView, id);
      if (relWorkingStop == null) {
        break missingId;
      }

      id = R.id.tv_working_confirm;
      TextView tvWorkingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingConfirm == null) {
        break missingId;
      }

      // Argument order must match the constructor's; swapping two views of the same type, such as
      // the ImageViews, still compiles but binds the wrong fields.
      return new WorkingConditionBinding((RelativeLayout) rootView, imgBackPressed, imgWorkingStatue,
          imgWorkingStop, relCashWithLayout, relImgBackPressed, relWorkingStatue, relWorkingStop,
          tvWorkingConfirm);
    }
    // If rel_working_stop is missing, the first six lookups succeed, the message names
    // id/rel_working_stop, and tv_working_confirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
