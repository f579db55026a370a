/*
 * ViewPager with no added behaviour, created from layout XML through the two-argument constructor.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {
    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
