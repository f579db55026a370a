/*
 * Wraps the map search screen's view tree: a root LinearLayout holding an address EditText, a back
 * image and its container, a map view and its container, another RelativeLayout, a
 * swipe-to-refresh list and two text views. inflate builds the layout and passes its root to bind.
 * bind resolves each of the ten children by ID in a fixed order and throws on the first absent
 * one, so a constructed binding carries no null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmeno.cloud.quickcleanserver.R;

public final class MapSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView againLocation;

    @NonNull
    public final RelativeLayout cashWithLayout;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final RelativeLayout backPressedLayout;

    @NonNull
    public final LinearLayout mapWorkLayout;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final EditText searchAddress;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final SwipeRefreshLayout searchRefresh;

    /**
     * Parameter order differs from field declaration order, and callers must follow it. Several
     * parameters share a type (two RelativeLayouts, two TextViews), so swapping them would still
     * compile but bind the wrong views.
     */
    public MapSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchAddress,
                            @NonNull ImageView backImage, @NonNull LinearLayout mapWorkLayout,
                            @NonNull MapView mapView, @NonNull RelativeLayout cashWithLayout,
                            @NonNull RelativeLayout backPressedLayout, @NonNull RecyclerView searchList,
                            @NonNull SwipeRefreshLayout searchRefresh, @NonNull TextView againLocation,
                            @NonNull TextView cityText) {
        this.rootView = rootView;
        this.searchAddress = searchAddress;
        this.backImage = backImage;
        this.mapWorkLayout = mapWorkLayout;
        this.mapView = mapView;
        this.cashWithLayout = cashWithLayout;
        this.backPressedLayout = backPressedLayout;
        this.searchList = searchList;
        this.searchRefresh = searchRefresh;
        this.againLocation = againLocation;
        this.cityText = cityText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root, which
        // bind needs, rather than the parent. Attachment is done afterwards with addView, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block past the return, leaving id set to the
        // ID that was missing. For example, if rv_map_search_list is absent, the lookups before it
        // succeed, id ends as R.id.rv_map_search_list, and the later lookups never run.
        missingId: {
            id = R.id.et_map_search_address;
            EditText searchAddress = ViewBindings.findChildViewById(rootView, id);
            if (searchAddress == null) {
                break missingId;
            }

            id = R.id.img_back_pressed;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.lin_mp_map_work;
            LinearLayout mapWorkLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapWorkLayout == null) {
                break missingId;
            }

            // The map view and its LinearLayout container are checked separately, since finding
            // the container does not prove the map view is present inside it.
            id = R.id.mp_map_work;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rel_cash_with_layout;
            RelativeLayout cashWithLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashWithLayout == null) {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backPressedLayout = ViewBindings.findChildViewById(rootView, id);
            if (backPressedLayout == null) {
                break missingId;
            }

            id = R.id.rv_map_search_list;
            RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.srl_map_search_list;
            SwipeRefreshLayout searchRefresh = ViewBindings.findChildViewById(rootView, id);
            if (searchRefresh == null) {
                break missingId;
            }

            id = R.id.tv_again_location;
            TextView againLocation = ViewBindings.findChildViewById(rootView, id);
            if (againLocation == null) {
                break missingId;
            }

            id = R.id.tv_map_search_city;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other type throws
            // ClassCastException here instead of the NullPointerException below.
            return new MapSearchBinding((LinearLayout) rootView, searchAddress, backImage, mapWorkLayout,
                    mapView, cashWithLayout, backPressedLayout, searchList, searchRefresh, againLocation,
                    cityText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the exception message names the missing view rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
