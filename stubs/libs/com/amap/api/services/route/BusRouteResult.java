// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): the answer to a
// bus route query.
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult extends RouteResult<BusPath> {

    BusRouteResult(RouteSearch.FromAndTo fromAndTo, List<BusPath> paths) {
        super(fromAndTo, paths);
    }
}
