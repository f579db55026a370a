// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): a ride route.
package com.amap.api.services.route;

public class RidePath extends Path {

    RidePath(float distance, long duration) {
        super(distance, duration);
    }
}
