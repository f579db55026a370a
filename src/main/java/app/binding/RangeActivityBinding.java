/*
 * Holds direct references to the views of the activity_range layout so callers need no lookups of
 * their own. inflate builds the view tree from that layout, optionally adds it to a parent, and
 * always finishes in bind, which can also be called on a root inflated elsewhere. bind finds each
 * of the twelve required children by ID under the root and passes them with the root to the
 * constructor. If any child is absent it throws instead of returning, so an instance made by bind
 * never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.calendarview.CalendarView;

public final class RangeActivityBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to LinearLayout, so binding any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The remaining fields are children found under rootView by ID, each fixed for the life of the
   * binding since all are final.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLeftDate;

  @NonNull
  public final TextView tvLeftWeek;

  @NonNull
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvRightDate;

  @NonNull
  public final TextView tvRightWeek;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing; the non-null guarantee holds only for
   * instances built through bind.
   */
  public RangeActivityBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ImageView ivClear, @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull TextView tvCommit, @NonNull TextView tvLeftDate, @NonNull TextView tvLeftWeek,
      @NonNull TextView tvMaxRange, @NonNull TextView tvMinRange, @NonNull TextView tvRightDate,
      @NonNull TextView tvRightWeek, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClear = ivClear;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.tvCommit = tvCommit;
    this.tvLeftDate = tvLeftDate;
    this.tvLeftWeek = tvLeftWeek;
    this.tvMaxRange = tvMaxRange;
    this.tvMinRange = tvMinRange;
    this.tvRightDate = tvRightDate;
    this.tvRightWeek = tvRightWeek;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: no parent and no attaching, so the root comes back unparented
   * and the inflater gets no parent from which to build layout parameters.
   */
  @NonNull
  public static RangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater even when not attaching lets it build layout parameters for the
   * root from that parent. A true attachToParent needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static RangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned
    // root is always this layout's own view.
    View root = inflater.inflate(R.layout.activity_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeActivityBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends the block and is reported.
    int id;
    // id is set before every lookup so that, after a break, it still holds the ID that failed; the
    // return at the end is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_left_date;
      TextView tvLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDate == null) {
        break missingId;
      }

      id = R.id.tv_left_week;
      TextView tvLeftWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWeek == null) {
        break missingId;
      }

      id = R.id.tv_max_range;
      TextView tvMaxRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRange == null) {
        break missingId;
      }

      id = R.id.tv_min_range;
      TextView tvMinRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRange == null) {
        break missingId;
      }

      id = R.id.tv_right_date;
      TextView tvRightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDate == null) {
        break missingId;
      }

      id = R.id.tv_right_week;
      TextView tvRightWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RangeActivityBinding((LinearLayout) rootView, calendarView, ivClear, ivIncrease,
          ivReduce, tvCommit, tvLeftDate, tvLeftWeek, tvMaxRange, tvMinRange, tvRightDate,
          tvRightWeek, tvTitle);
    }
    // Reached only by a break, so id names the first absent child in lookup order: if both
    // iv_clear and tv_title are missing, only iv_clear is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
