// Stand-in for SuperSwipeRefreshLayout (com.view), which no registry serves: a pull-to-refresh
// container around one scrolling view. When that view is at its top, pulling down moves it and the
// header view set by setHeaderView down with the finger, reporting onPullDistance and
// onPullEnable (far enough to refresh or not); letting go far enough keeps the header shown and
// calls onRefresh, until setRefreshing(false) closes it. A disabled layout does not pull.
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pulling works through one shared offset: moveTo stores it and requests a layout, and onLayout
 * places the target that far down with the header just above it. Each drag step, release and
 * setRefreshing call therefore moves both views at once, with no animation. onInterceptTouchEvent
 * takes the gesture from the child once the finger passes the touch slop downward. onTouchEvent
 * then sets the offset to half the finger's travel, so a 300-pixel pull moves the views 150
 * pixels.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    private View header;
    private OnPullRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private int offset;
    private float downY;
    private final int touchSlop;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        moveTo(refreshing && header != null ? header.getMeasuredHeight() : 0);
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View target = getTarget();
        return isEnabled() && !refreshing && header != null && target != null && !target.canScrollVertically(-1);
    }

    private void moveTo(int y) {
        offset = y;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidth, child == header ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = child == header ? top - child.getMeasuredHeight() : top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = ev.getY() - downY > touchSlop;
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull() && !dragging) {
            return false;
        }
        int refreshHeight = header.getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                int distance = (int) Math.max(0, (ev.getY() - downY) / 2);
                moveTo(distance);
                if (listener != null) {
                    listener.onPullDistance(distance);
                    listener.onPullEnable(distance >= refreshHeight);
                }
                return true;
            default:
                dragging = false;
                if (offset >= refreshHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    moveTo(0);
                }
                return true;
        }
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
