// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): the answer to a
// ride route query.
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult extends RouteResult<RidePath> {

    RideRouteResult(RouteSearch.FromAndTo fromAndTo, List<RidePath> paths) {
        super(fromAndTo, paths);
    }
}
