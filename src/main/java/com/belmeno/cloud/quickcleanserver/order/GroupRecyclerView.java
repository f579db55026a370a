/*
 * Configures one StickyHeaderDecoration from XML attributes in the constructor and keeps it
 * pointed at the current GroupedAdapter. Setting such an adapter registers an observer that passes
 * the adapter to the decoration at once and again after later data changes.
 */
package com.belmeno.cloud.quickcleanserver.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 分组列表：按 groupRecyclerViewAttrs 设置吸顶标题，GroupedAdapter 的数据变化后重算标题位置
 */
public class GroupRecyclerView extends RecyclerView {
    public final StickyHeaderDecoration decoration = new StickyHeaderDecoration();

    /**
     * Only full changes and removals refresh the decoration; insertions, moves and item-range
     * changes do not.
     */
    public final AdapterDataObserver groupObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // The cast holds because the observer is registered only on GroupedAdapter instances.
            decoration.setDataProvider((GroupedAdapter) getAdapter());
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public GroupRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are given in dp and scaled by density: at density 3 the text is 48px, the
        // header 120px and the left padding 48px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.groupRecyclerViewAttrs);
        // the text size first: the header height centres the text by it
        decoration.setTextSize(a.getDimension(
                R.styleable.GroupRecyclerView_group_text_size, 16 * density));
        decoration.setHeaderHeight(a.getDimensionPixelSize(
                R.styleable.GroupRecyclerView_group_height, (int) (40 * density)));
        // Colour defaults are the paints' current colours, so an unset attribute keeps the
        // decoration's own colours.
        decoration.setTextColor(a.getColor(
                R.styleable.GroupRecyclerView_group_text_color, decoration.textPaint.getColor()));
        decoration.setBackgroundColor(a.getColor(R.styleable.GroupRecyclerView_group_background,
                decoration.backgroundPaint.getColor()));
        decoration.setCenterText(a.getBoolean(R.styleable.GroupRecyclerView_group_center, false));
        decoration.setTextOffset(a.getDimensionPixelSize(
                R.styleable.GroupRecyclerView_group_padding_left, (int) (16 * density)), 0);
        decoration.setBottomGap(a.getDimensionPixelSize(
                R.styleable.GroupRecyclerView_group_child_offset, 0));
        decoration.setLeadingOffsetEnabled(a.getBoolean(
                R.styleable.GroupRecyclerView_group_has_header, false));
        // The TypedArray is recycled only after every attribute has been read.
        a.recycle();
        addItemDecoration(decoration);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer leaves the old adapter first, so that adapter stops refreshing the
        // decoration once it is replaced.
        if (getAdapter() instanceof GroupedAdapter) {
            getAdapter().unregisterAdapterDataObserver(groupObserver);
        }
        super.setAdapter(adapter);
        if (adapter instanceof GroupedAdapter) {
            adapter.registerAdapterDataObserver(groupObserver);
            groupObserver.onChanged();
        }
    }
}
