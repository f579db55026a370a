/*
 * Draws group titles for a RecyclerView backed by a GroupedAdapter. setDataProvider turns the
 * adapter's group sizes into a map from the adapter position of each group's first item to its
 * group, and getItemOffsets reserves headerHeight pixels above those positions. onDraw paints each
 * title in that space for items on screen, and onDrawOver paints a pinned title for the group of
 * the first visible item, pushing it up as the next group's first item reaches the top.
 * setDataProvider must run again after the adapter's groups change, and the layout manager must be
 * a LinearLayoutManager.
 */
package com.belmeno.cloud.quickcleanserver.order;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Class: 吸顶的标题
 */
public class StickyHeaderDecoration<Group,Child> extends RecyclerView.ItemDecoration {
    public Paint backgroundPaint;
    public Paint textPaint;

    /**
     * Height in pixels both reserved above a group's first item and used for the pinned title
     * band.
     */
    public int headerHeight;
    public int headerPadding;

    public int textStartX;
    public int textStartY;
    /**
     * Distance from a title band's top to the text baseline, recomputed whenever the height or
     * text size changes.
     */
    public float textBaseline;
    public boolean centerText;

    @SuppressLint("UseSparseArrays")
    public Map<Integer, Group> headers = new HashMap<>();

    /**
     * Space added under an item whose next position does not start a group.
     */
    public int bottomGap;
    /**
     * When on, every header key moves down one position, so position 0 gets no title.
     */
    public boolean leadingOffsetEnabled;

    public StickyHeaderDecoration() {
        initPaints();
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        applyOffsets(outRect, view, parent, position);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawHeaders(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawFloatingHeader(c, parent);
    }
    /**
     * Walks back to the nearest header key at or before the position. With headers at 0 and 3,
     * position 2 gives the first group; with the leading offset on, position 0 gives null.
     */
    public Group findGroupAt(int position) {
        for (int i = position; i >= 0; i--) {
            if (headers.containsKey(i))
                return headers.get(i);
        }
        return null;
    }


    /**
     * 获取分组边界并设置成为标头
     */
    public void applyOffsets(Rect outRect, View view, RecyclerView parent, int position) {
        if (headers.containsKey(position)) {
            // No gap above a new group, since its title band already separates it. With headers at
            // 0 and 3 and a gap of 10, position 2 gets 0 below and position 1 gets 10.
            int gap = headers.containsKey(position+1) ? 0 : bottomGap;
            outRect.set(0, headerHeight, 0, gap);
        } else {
            int gap = headers.containsKey(position+1) ? 0 : bottomGap;
            outRect.set(0, 0, 0, gap);
        }
    }

    /**
     * Measure width of text
     */
    public float measureTextWidth(String text) {
        android.graphics.Rect bounds = new android.graphics.Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    public float measureHalfTextWidth(String text) {
        android.graphics.Rect bounds = new android.graphics.Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // Integer division happens before the float return, so a width of 25 gives 12.
        return bounds.width() / 2;
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xfff5f7f8); //#f5f7f8 灰色
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        // Text size stays the Paint default until setTextSize is called.
        textPaint = new Paint();
        textPaint.setColor(0xff353535); //#353535 深灰色
        textPaint.setAntiAlias(true);
    }

    public void setDataProvider(GroupedAdapter<Group,Child> adapter) {
        headers.clear();

        if (adapter == null)
            return;

        int offset = 0;
        for (int index = 0; index < adapter.getGroupCount(); index++) {
            if (index==0){
                // With the leading offset on and group sizes 3 and 2, the keys become 1 and 4;
                // with it off, 0 and 3.
                headers.put((leadingOffsetEnabled ? 1 : 0), adapter.getGroup(index));
                offset += adapter.getChildCountInGroup(index) + (leadingOffsetEnabled ? 1 : 0);
            }else{
                headers.put(offset, adapter.getGroup(index));
                offset += adapter.getChildCountInGroup(index);

            }
        }
    }
    /**
     * 在每个分组的第一项上方绘制标题
     */
    public void drawHeaders(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount=parent.getChildCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();

            if (headers.containsKey(position)) {
                // Draws into the band above the view that getItemOffsets reserved, placed above
                // its top margin.
                int top = view.getTop() - params.topMargin - headerHeight;
                int bottom = top + headerHeight;
                canvas.drawRect(left, top, right, bottom, backgroundPaint);

                String contentString = headers.get(params.getViewLayoutPosition()).toString();
                float baseLine = top + textBaseline;
                // Centred text starts at half the list's width minus half the text width.
                canvas.drawText(contentString, centerText ? (parent.getMeasuredWidth()/2-measureHalfTextWidth(contentString)) : textStartX, baseLine, textPaint);
            }
        }
    }

    public void drawFloatingHeader(Canvas canvas, RecyclerView parent) {
        // findFirstVisibleItemPosition gives NO_POSITION for an empty list, which the check below
        // handles.
        int firstItemPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

        if (firstItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final Group group=findGroupAt(firstItemPosition);
        if (group==null)
            return;
        final String headerContent = group.toString();
        if (TextUtils.isEmpty(headerContent))  //空检查
            return;

        // 下一个分组的第一项顶到标题时，把当前标题向上推
        boolean drawAbove = false;
        Group nextGroup = findGroupAt(firstItemPosition + 1);
        // A different group at the next position means the first visible item ends its group, so
        // the next title is right below it.
        if ( nextGroup!=null&&!group.equals(nextGroup)) {
            View childInContact = parent.findViewHolderForAdapterPosition(firstItemPosition).itemView;

            int bottom = childInContact.getTop() + childInContact.getMeasuredHeight();

            // Example: with a header height of 40 and the item's bottom at 25, the canvas moves up
            // 15 so the band ends where the next group's title begins.
            if (bottom < headerHeight) {
                drawAbove = true;
                canvas.save();
                canvas.translate(0, childInContact.getTop() + childInContact.getMeasuredHeight() - headerHeight);
            }
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int top = parent.getPaddingTop();
        int bottom = top + headerHeight;
        canvas.drawRect(left, top, right, bottom, backgroundPaint);

        float baseLine = top + textBaseline;
        canvas.drawText(headerContent, centerText ? (parent.getMeasuredWidth()/2-measureHalfTextWidth(headerContent)) : textStartX, baseLine, textPaint);

        // Restores only when a save was made, keeping save and restore calls paired.
        if (drawAbove)
            canvas.restore();
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres the text vertically. Example: height 40, descent 5 and a top-to-bottom span of
        // 24 give (20 - 5) + 12 = 27.
        textBaseline = (this.headerHeight / 2 - metrics.descent) + ((metrics.bottom - metrics.top) / 2);
    }

    public void setTextOffset(int offsetX, int offsetY) {
        textStartX = offsetX;
        textStartY = offsetY;
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Font metrics change with the text size, so the baseline is recomputed; either setter can
        // be called first.
        textBaseline = (headerHeight / 2 - metrics.descent) + ((metrics.bottom - metrics.top) / 2);
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    public void setCenterText(boolean centerText) {
        this.centerText = centerText;
    }

    public void setBottomGap(int bottomGap) {
        this.bottomGap = bottomGap;
    }

    public void setLeadingOffsetEnabled(boolean leadingOffsetEnabled) {
        this.leadingOffsetEnabled = leadingOffsetEnabled;
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }
}
