// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): the answer to a route
// query: its two ends and the routes found between them.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteResult<P extends Path> {

    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<P> paths;

    RouteResult(RouteSearch.FromAndTo fromAndTo, List<P> paths) {
        this.startPos = fromAndTo.from;
        this.targetPos = fromAndTo.to;
        this.paths = paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public List<P> getPaths() {
        return paths;
    }
}
