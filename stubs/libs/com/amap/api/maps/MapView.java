// Stand-in for the AMap SDK (com.amap.api:3dmap), whose MapView is a native map renderer: a plain
// view that draws the lines and markers of its AMap on a plain background. The lifecycle calls the
// SDK asks its hosts to forward have nothing to start or stop here.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffeef0e6);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (AMap.Overlay overlay : map.overlays) {
            overlay.draw(canvas, paint);
        }
    }
}
