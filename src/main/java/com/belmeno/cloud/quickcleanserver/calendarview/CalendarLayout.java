/*
 * LinearLayout with no added behaviour, created from layout XML through the two-argument
 * constructor.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
