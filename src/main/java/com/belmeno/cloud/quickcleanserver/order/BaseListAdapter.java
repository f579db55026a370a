package com.belmeno.cloud.quickcleanserver.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: 列表适配器
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    /**
     * Generic RecyclerView adapter over a list of items with a single click callback; subclasses
     * only create and bind holders.
     */
    public LayoutInflater inflater;
    public List<T> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public ItemClickHandler clickHandler;

    public BaseListAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        // One shared handler for every row; it forwards to whatever listener is set at click time,
        // so setItemClickListener may be called after holders exist.
        clickHandler = new ItemClickHandler() {
            @Override
            public void onItemClick(int position, long itemId) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position, itemId);
            }
        };
    }
    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = createItemViewHolder(viewGroup, viewType);
        // The holder is stored as the row's tag because ItemClickHandler reads it back from the
        // clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickHandler);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }
    /**
     * 实现绑定视图操作
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, T item, int position);
    /** Subclasses must implement this as if it was {@link #onCreateViewHolder} */
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup vg, int viewType);
    public final List<T> getItems(){
        return items;
    }
    public final T getItem(int position){
        // Out-of-range positions, including NO_POSITION (-1), return null instead of throwing.
        if (position>=0&&position<items.size())
            return items.get(position);
        return null;
    }

    /**
     * 添加元素项
     * @param item
     */
    public final void add(T item) {
        // Null items are ignored and no change is notified.
        if (item!=null){
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }
    /**
     * 添加元素项
     * @param newItems
     */
    public void addItems(List<T> newItems) {
        // An empty or null list notifies nothing; otherwise the new rows start at the old size,
        // e.g. 3 existing plus 2 added notifies positions 3 and 4.
        if (newItems != null && newItems.size() > 0) {
            int start = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(start, newItems.size());
        }
    }
    public final void removeAt(int position){
        // Only the upper bound is checked; a negative position is not rejected here.
        if (getItemCount()>position){
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
    public final void remove(T item){
        if (items.contains(item)){
            // The index is taken before removal, and for duplicates only the first equal item is
            // removed.
            int index = items.indexOf(item);
            items.remove(item);
            notifyItemRemoved(index);
        }
    }
    /*===========================================================自定义监听===================================*/
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The listener interface for receiving onItemClick events.
     * The class that is interested in processing a onItemClick
     * event implements this interface, and the object created
     * with that class is registered with a component using the
     * component's {@link #setItemClickListener(OnItemClickListener)} method. When
     * the onItemClick event occurs, that object's appropriate
     * method is invoked.
     *
     */
    public interface OnItemClickListener {

        /**
         * On item click.
         *
         * @param position the position
         * @param id the item id
         */
        void onItemClick(int position, long id);
    }


    /**
     * Click listener that turns a row click into its adapter position and item id; the clicked
     * view's tag must be its ViewHolder.
     */
    public static abstract class ItemClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // 为列录中的item设置点击事件
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            // getAdapterPosition() can be NO_POSITION if the row is being removed, and that value
            // is passed on as is.
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }

        /**
         * On item click.
         *
         * @param position the position
         * @param itemId the item id
         */
        public abstract void onItemClick(int position, long itemId);
    }
}
