package routeoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线绘制：draws a planned route on the map as a line from the start through the pass-by points to
 * the end, with a marker at both ends while node icons are visible.
 */
public class RouteDrawer {

    public Context context;
    public AMap aMap;
    public List<LatLng> points = new ArrayList<>();
    public int color;
    public boolean nodeIconVisible = true;
    public Polyline line;
    public List<Marker> markers = new ArrayList<>();

    public RouteDrawer(Context context, AMap aMap, LatLonPoint start, LatLonPoint end,
                       List<LatLonPoint> throughPoints, int color) {
        this.context = context;
        this.aMap = aMap;
        this.color = color;
        // points always holds start first and end last, with at least two entries, so addToMap can
        // index both ends.
        points.add(new LatLng(start.getLatitude(), start.getLongitude()));
        if (throughPoints != null) {
            for (LatLonPoint p : throughPoints) {
                points.add(new LatLng(p.getLatitude(), p.getLongitude()));
            }
        }
        points.add(new LatLng(end.getLatitude(), end.getLongitude()));
    }

    public void setNodeIconVisible(boolean visible) {
        nodeIconVisible = visible;
    }

    public void addToMap() {
        // Each call adds a new line and overwrites line, so removeFromMap comes first when
        // redrawing.
        line = aMap.addPolyline(new PolylineOptions().add(points.toArray(new LatLng[0])).color(color).width(12));
        if (nodeIconVisible) {
            markers.add(aMap.addMarker(new MarkerOptions().position(points.get(0))));
            markers.add(aMap.addMarker(new MarkerOptions().position(points.get(points.size() - 1))));
        }
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        // Cleared after removal so a second call does nothing and markers do not pile up.
        markers.clear();
    }

    /** Centres the camera on the route, zoomed so that its longer side fills about half the view. */
    public void zoomToSpan() {
        // Each bound starts past its opposite limit, so the first point sets all four.
        double south = 90, north = -90, west = 180, east = -180;
        for (LatLng p : points) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
        }
        // The 0.0001 floor keeps a one-spot route from dividing by zero; its zoom then ends at the
        // cap of 17.
        double span = Math.max(Math.max(north - south, east - west), 0.0001);
        // at zoom z the world's 360 degrees are 256 * 2^z pixels wide
        float zoom = (float) Math.min(17, Math.log(context.getResources().getDisplayMetrics().widthPixels / 2 * 360 / 256.0 / span) / Math.log(2));
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng((south + north) / 2, (west + east) / 2), zoom));
    }
}
