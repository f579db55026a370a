// Stand-in for the AMap SDK (com.amap.api:3dmap, a native map renderer): a line drawn on the map
// until remove() takes it off.
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.amap.api.maps.AMap;

public class Polyline extends AMap.Overlay {

    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        super(map);
        this.options = options;
    }

    @Override
    protected void draw(Canvas canvas, Paint paint) {
        paint.setColor(options.color);
        paint.setStrokeWidth(options.width);
        for (int i = 1; i < options.points.size(); i++) {
            float[] a = toScreen(options.points.get(i - 1));
            float[] b = toScreen(options.points.get(i));
            canvas.drawLine(a[0], a[1], b[0], b[1], paint);
        }
    }
}
