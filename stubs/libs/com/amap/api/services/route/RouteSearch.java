// Stand-in for the AMap search SDK (com.amap.api:search, a remote route service): route planning
// between two points. Each query is answered on the main thread with one path along the great
// circle between them: its length, and its time at a riding, driving or bus speed.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the AMap search SDK, which sends each query to its route service, this stub answers every
 * query itself with one path. The path's length is the haversine distance between the two ends,
 * and its time is that length divided by a fixed speed. The result is posted to the main thread
 * with CODE_AMAP_SUCCESS, and the query's mode and other options are ignored.
 */
public class RouteSearch {

    private static final double EARTH_RADIUS = 6371000;
    // metres per second
    private static final float RIDE_SPEED = 15 / 3.6f, DRIVE_SPEED = 40 / 3.6f, BUS_SPEED = 20 / 3.6f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * The SDK's constructor can throw AMapException; this one never does.
     */
    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        float d = distance(query.fromAndTo);
        List<RidePath> paths = Collections.singletonList(new RidePath(d, (long) (d / RIDE_SPEED)));
        handler.post(() -> listener.onRideRouteSearched(new RideRouteResult(query.fromAndTo, paths),
                AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        float d = distance(query.fromAndTo);
        List<DrivePath> paths = Collections.singletonList(new DrivePath(d, (long) (d / DRIVE_SPEED)));
        handler.post(() -> listener.onDriveRouteSearched(new DriveRouteResult(query.fromAndTo, paths),
                AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        float d = distance(query.fromAndTo);
        List<BusPath> paths = Collections.singletonList(new BusPath(d, (long) (d / BUS_SPEED)));
        handler.post(() -> listener.onBusRouteSearched(new BusRouteResult(query.fromAndTo, paths),
                AMapException.CODE_AMAP_SUCCESS));
    }

    /** Great-circle distance in metres (haversine). */
    private static float distance(FromAndTo fromAndTo) {
        double lat1 = Math.toRadians(fromAndTo.from.getLatitude());
        double lat2 = Math.toRadians(fromAndTo.to.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(fromAndTo.to.getLongitude() - fromAndTo.from.getLongitude());
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.sqrt(a)));
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
