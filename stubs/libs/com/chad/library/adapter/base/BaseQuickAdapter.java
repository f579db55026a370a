// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), served only as
// 3.x with another API. A list adapter over one row layout with what the app calls: data
// (setNewData, addData, remove, getData), an empty view shown while there is no data, row and
// child clicks, rows fading in, and a load-more footer that asks the listener for the next page
// when it comes into view and shows loading, failed (tap to retry) or the end.
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0, TYPE_EMPTY = 1, TYPE_LOAD_MORE = 2;
    private static final int LOAD_IDLE = 0, LOAD_LOADING = 1, LOAD_FAIL = 2, LOAD_END = 3, LOAD_GONE = 4;

    private final int mLayoutResId;
    private List<T> mData;
    private View emptyView;
    private TextView footer;
    private int loadState = LOAD_IDLE;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean animate;
    private int lastAnimated = -1;
    private OnItemClickListener itemClickListener;
    OnItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadState = LOAD_IDLE;
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        int start = mData.size();
        mData.addAll(data);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void openLoadAnimation() {
        animate = true;
    }

    /**
     * Rows fade in whatever the animation type.
     */
    public void openLoadAnimation(int animationType) {
        animate = true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        notifyDataSetChanged();
    }

    /** The page has arrived: the footer asks for the next one when it comes into view again. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: the footer says so, or disappears when gone is true. */
    public void loadMoreEnd(boolean gone) {
        setLoadState(gone ? LOAD_GONE : LOAD_END);
    }

    private boolean hasFooter() {
        return loadMoreListener != null && !mData.isEmpty() && loadState != LOAD_GONE;
    }

    private void setLoadState(int state) {
        boolean had = hasFooter();
        loadState = state;
        if (had && !hasFooter()) {
            notifyItemRemoved(mData.size());
        } else if (!had && hasFooter()) {
            notifyItemInserted(mData.size());
        }
        showLoadState();
    }

    private void showLoadState() {
        if (footer != null) {
            // The footer here is a bare text view with fixed texts, where the library inflates its
            // own load-more layout with a progress indicator.
            footer.setText(loadState == LOAD_FAIL ? "加载失败，点击重试" : loadState == LOAD_END ? "没有更多数据了" : "正在加载...");
        }
    }

    private void autoLoadMore() {
        if (loadState == LOAD_IDLE) {
            loadState = LOAD_LOADING;
            showLoadState();
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mData.isEmpty()) {
            return emptyView == null ? 0 : 1;
        }
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty()) {
            return TYPE_EMPTY;
        }
        return position == mData.size() ? TYPE_LOAD_MORE : TYPE_ITEM;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (viewType == TYPE_LOAD_MORE) {
            footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadState == LOAD_FAIL) {
                        loadState = LOAD_IDLE;
                        autoLoadMore();
                    }
                }
            });
            view = footer;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        }
        // BRVAH 2.x creates the holder class that K stands for by reflection, but this stub always
        // makes a plain BaseViewHolder, so an adapter typed with a BaseViewHolder subclass gets a
        // holder of the wrong class.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == TYPE_ITEM) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_EMPTY) {
            ViewGroup frame = (ViewGroup) holder.itemView;
            frame.removeAllViews();
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            frame.addView(emptyView);
        } else if (type == TYPE_LOAD_MORE) {
            showLoadState();
            autoLoadMore();
        } else {
            convert(holder, mData.get(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == TYPE_LOAD_MORE) {
            autoLoadMore();
        } else if (holder.getItemViewType() == TYPE_ITEM && animate && holder.getLayoutPosition() > lastAnimated) {
            lastAnimated = holder.getLayoutPosition();
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
