/*
 * A ViewPager whose swipe paging can be turned off. While noScroll is true, both touch handlers
 * return false without calling the pager, so drags never change the page and only setCurrentItem
 * does. The one-argument setCurrentItem jumps to the page without smooth scrolling.
 */
package com.belmeno.cloud.quickcleanserver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述：可控制是否允许左右滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * 默认不支持左右滚动
     */
    public boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves the touches to the child views.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {

            return false;
        } else

            return super.onTouchEvent(ev);
    }

}
