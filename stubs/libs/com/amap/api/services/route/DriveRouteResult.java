// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): the answer to a
// drive route query.
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult extends RouteResult<DrivePath> {

    DriveRouteResult(RouteSearch.FromAndTo fromAndTo, List<DrivePath> paths) {
        super(fromAndTo, paths);
    }
}
