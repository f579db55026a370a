// Stand-in for the AMap SDK (com.amap.api:3dmap, a native map renderer): a marker drawn on the map
// as a dot until remove() takes it off.
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.amap.api.maps.AMap;

public class Marker extends AMap.Overlay {

    private final MarkerOptions options;

    public Marker(AMap map, MarkerOptions options) {
        super(map);
        this.options = options;
    }

    @Override
    protected void draw(Canvas canvas, Paint paint) {
        float[] p = toScreen(options.position);
        paint.setColor(0xffe53935);
        canvas.drawCircle(p[0], p[1], 12, paint);
    }
}
