// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): a bus route, all of
// it by bus (the stand-in knows no stops, walks or fares: the walk and the cost are 0).
package com.amap.api.services.route;

public class BusPath extends Path {

    BusPath(float distance, long duration) {
        super(distance, duration);
    }

    public float getWalkDistance() {
        return 0;
    }

    public float getBusDistance() {
        return getDistance();
    }

    public float getCost() {
        return 0;
    }
}
