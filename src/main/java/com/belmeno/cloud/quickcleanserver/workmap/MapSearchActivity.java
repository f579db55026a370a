/*
 * Finds places and lists them: with an empty search box it looks up the addresses at
 * LocationUtil's current position, otherwise it looks up the typed name, asking for up to 20
 * results either way. search is the one entry point, run at start, on the keyboard action, on the
 * relocate button and on pull-to-refresh. It hands Address lists to showPlaces, which turns them
 * into PoiItemBean rows for MapSearchAdapter and moves the map camera to the first row. The
 * MapView is driven by the activity's create, resume, pause, save and destroy callbacks.
 */
package com.belmeno.cloud.quickcleanserver.workmap;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.PoiItemBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.binding.MapSearchBinding;
import app.util2.ToastUtils;
import app.workbench.MapSearchAdapter;
import appui.LocationUtil;

/**
 * 选择地点：lists the places found for the typed name, or the places at the current position; a
 * tapped place goes to the orders tab ("e-searchlocation", see MapSearchAdapter) and the screen
 * closes.
 */
public class MapSearchActivity extends CleanBasicActivity {

    /**
     * Set in onCreate before any listener is attached; search and showPlaces read its views.
     */
    public MapSearchBinding binding;
    /**
     * Gets every result list through setItems; the rows are built in showPlaces.
     */
    public MapSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBaseView();
        // Runs before the city label is filled and before the first search, since both read
        // LocationUtil's state.
        LocationUtil.init();
        // The map view keeps its own state, so it gets the saved Bundle here and the matching
        // calls in the lifecycle overrides below.
        binding.mapView.onCreate(savedInstanceState);
        adapter = new MapSearchAdapter(this);
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(adapter);
        binding.cityText.setText(LocationUtil.getCityCode());
        binding.backPressedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search();
                // Returning true consumes every editor action, whatever its id, so each one starts
                // a search.
                return true;
            }
        });
        //重新定位
        binding.againLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a fresh position, then clears the box so that search takes the
                // nearby-places branch.
                LocationUtil.startLocation();
                binding.cityText.setText(LocationUtil.getCityCode());
                binding.searchAddress.setText("");
                search();
            }
        });
        binding.searchRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                search();
                // search returns before an async lookup answers, so the spinner is cleared at once
                // rather than when results arrive.
                binding.searchRefresh.setRefreshing(false);
            }
        });
        // The box is empty at this point, so the first search lists the places around the current
        // position.
        search();
    }

    /** Lists the places of the typed name; with no name, the places at the current position. */
    public void search() {
        // Trimming makes a box holding only spaces count as empty, so it lists nearby places
        // instead.
        String name = binding.searchAddress.getText().toString().trim();
        try {
            if (TextUtils.isEmpty(name)) {
                // A latitude of exactly 0 skips the lookup and leaves the list as it was.
                if (LocationUtil.getLatitude() != 0) {
                    // Reverse lookup of up to 20 addresses at the current point; this branch uses
                    // the blocking call on every API level.
                    showPlaces(LocationUtil.geocoder.getFromLocation(LocationUtil.getLatitude(), LocationUtil.getLongitude(), 20));
                }
            } else if (Build.VERSION.SDK_INT >= 33) {
                // the framework answers off the main thread; the blocking form is for older systems
                LocationUtil.geocoder.getFromLocationName(name, 20, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> places) {
                        // showPlaces changes the adapter and the map, so the answer is handed to
                        // the main thread.
                        runOnUiThread(() -> showPlaces(places));
                    }

                    @Override
                    public void onError(String message) {
                        runOnUiThread(() -> ToastUtils.showShortToast(MapSearchActivity.this, "搜索失败，请检查网络"));
                    }
                });
            } else {
                // The blocking lookup returns up to 20 matches, or null, which showPlaces treats
                // as no results.
                showPlaces(LocationUtil.geocoder.getFromLocationName(name, 20));
            }
        } catch (IOException e) {
            ToastUtils.showShortToast(this, "搜索失败，请检查网络");
        }
    }

    /**
     * Builds one row per address and replaces the whole list, so a null or empty answer clears it.
     */
    public void showPlaces(List<Address> places) {
        List<PoiItemBean> items = new ArrayList<>();
        if (places != null) {
            for (Address place : places) {
                PoiItemBean item = new PoiItemBean();
                // The feature name becomes the title and the first address line the snippet; a
                // place with no address lines gets a null snippet.
                item.setTitle(place.getFeatureName());
                item.setSnippet(place.getAddressLine(0));
                item.setLatitude(place.getLatitude());
                item.setLongitude(place.getLongitude());
                item.setCitycode(LocationUtil.getCityCode(place));
                items.add(item);
            }
        }
        adapter.setItems(items);
        // The camera only moves when there is a first result, zooming to level 16 on it; an empty
        // list leaves the map where it was.
        if (!items.isEmpty()) {
            binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(items.get(0).getLatitude(), items.get(0).getLongitude()), 16));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }
}
