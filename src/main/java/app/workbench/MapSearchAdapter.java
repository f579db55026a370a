/*
 * Shows map search results as a list of PoiItemBean rows, each with a title and a snippet, and an
 * icon on the first row only. The adapter owns its list: setItems replaces it, addItems appends to
 * it and clearItems empties it, and each of them redraws the whole list. Tapping a row posts that
 * item on the default EventBus under "e-searchlocation" and then finishes the host screen. The
 * host context must therefore be a MapSearchActivity.
 */
package app.workbench;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.PoiItemBean;
import com.belmeno.cloud.quickcleanserver.workmap.MapSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import app.util2.DebouncedClickListener;

public class MapSearchAdapter extends RecyclerView.Adapter {

    /**
     * The list backing every position; the elements are added to this list rather than keeping the
     * caller's list.
     */
    public List<PoiItemBean> poiItems = new ArrayList<>();
    public Context context;

    public MapSearchAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<PoiItemBean> poiItems) {
        this.poiItems.addAll(poiItems);
        this.notifyDataSetChanged();
    }

    /**
     * Clears first and then goes through addItems, so the replacement causes one refresh instead
     * of two.
     */
    public void setItems(List<PoiItemBean> poiItems) {
        this.poiItems.clear();
        addItems(poiItems);
    }

    public void clearItems(){
        this.poiItems.clear();
        this.notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the row layout's root are ignored when it
        // is inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.list_map_search, null);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        PoiItemBean poiItem = poiItems.get(position);
        // The else branch is needed because recycled holders keep the visibility they were last
        // given.
        if (position == 0) {
            viewHolder.iconImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconImage.setVisibility(View.GONE);
        }
        viewHolder.titleText.setText(poiItem.getTitle());
        viewHolder.detailText.setText(poiItem.getSnippet());
        // A fresh listener is set on each bind so that it captures this position's item.
        viewHolder.layout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The cast throws ClassCastException if the adapter was built with any context
                // other than a MapSearchActivity.
                EventBus.getDefault().post(poiItem, "e-searchlocation");
                ((MapSearchActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public RelativeLayout layout;
        public ImageView iconImage;
        public TextView titleText, detailText;

        public SearchViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            layout = itemView.findViewById(R.id.rel_map_search_layout);
            iconImage = itemView.findViewById(R.id.img_map_search);
            titleText = itemView.findViewById(R.id.tv_map_search_address);
            detailText = itemView.findViewById(R.id.tv_map_search_address_detailed);
        }
    }
}
