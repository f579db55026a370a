// Stand-in for the AMap SDK (com.amap.api:3dmap, a native map renderer): the map of a MapView. It
// keeps the lines and markers added to it and the camera (centre and zoom), and its view draws
// them around the camera centre; there are no map tiles.
package com.amap.api.maps;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    /** A line or marker on the map. */
    public abstract static class Overlay {
        private final AMap map;

        protected Overlay(AMap map) {
            this.map = map;
        }

        protected abstract void draw(Canvas canvas, Paint paint);

        /** The view position of a point: 256 pixels span the world at zoom 0, doubling per level. */
        protected float[] toScreen(LatLng point) {
            double scale = 256 * Math.pow(2, map.zoom) / 360;
            double x = (point.longitude - map.target.longitude) * Math.cos(Math.toRadians(map.target.latitude)) * scale;
            double y = (map.target.latitude - point.latitude) * scale;
            return new float[]{(float) (map.view.getWidth() / 2 + x), (float) (map.view.getHeight() / 2 + y)};
        }

        public void remove() {
            map.overlays.remove(this);
            map.view.invalidate();
        }
    }

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(39.909, 116.397);
    private float zoom = 10;

    AMap(MapView view) {
        this.view = view;
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    /**
     * Jumps to the new camera at once, unlike the AMap SDK, which animates the move.
     */
    public void animateCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(this, options));
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(this, options));
    }

    private <T extends Overlay> T add(T overlay) {
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }
}
