// Stand-in for the AMap SDK (com.amap.api:3dmap, a native map renderer): where a marker goes.
package com.amap.api.maps.model;

public class MarkerOptions {

    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
