/*
 * FrameLayout with no added behaviour, created from layout XML through the two-argument
 * constructor.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
