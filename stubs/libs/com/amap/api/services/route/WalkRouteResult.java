// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): the answer to a
// walk route query (the app asks for none, so the stand-in gives none).
package com.amap.api.services.route;

public class WalkRouteResult {
}
