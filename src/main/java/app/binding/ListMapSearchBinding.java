/*
 * Gives typed access to the four named child views of the list_map_search layout, whose root is a
 * LinearLayout. Either inflate overload passes the inflated root to bind, which looks up each
 * child by id and builds the instance, or throws naming the first id it cannot find.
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

public final class ListMapSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMapSearch;

  @NonNull
  public final RelativeLayout relMapSearchLayout;

  @NonNull
  public final TextView tvMapSearchAddress;

  @NonNull
  public final TextView tvMapSearchAddressDetailed;

  /**
   * The two TextView parameters are adjacent, so swapping them compiles but binds each to the
   * other's view.
   */
  public ListMapSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMapSearch,
      @NonNull RelativeLayout relMapSearchLayout, @NonNull TextView tvMapSearchAddress,
      @NonNull TextView tvMapSearchAddressDetailed) {
    this.rootView = rootView;
    this.imgMapSearch = imgMapSearch;
    this.relMapSearchLayout = relMapSearchLayout;
    this.tvMapSearchAddress = tvMapSearchAddress;
    this.tvMapSearchAddressDetailed = tvMapSearchAddressDetailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root, and a non-null parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.list_map_search, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMapSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null leaves the block with id still set to that lookup.
    missingId: {
      id = R.id.img_map_search;
      ImageView imgMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgMapSearch == null) {
        break missingId;
      }

      id = R.id.rel_map_search_layout;
      RelativeLayout relMapSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (relMapSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_map_search_address;
      TextView tvMapSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_search_address_detailed;
      TextView tvMapSearchAddressDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSearchAddressDetailed == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new ListMapSearchBinding((LinearLayout) rootView, imgMapSearch, relMapSearchLayout,
          tvMapSearchAddress, tvMapSearchAddressDetailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
