// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): a drive route.
package com.amap.api.services.route;

public class DrivePath extends Path {

    DrivePath(float distance, long duration) {
        super(distance, duration);
    }
}
