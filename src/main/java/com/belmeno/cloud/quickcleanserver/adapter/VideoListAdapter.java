/*
 * Binds each video bean to a row that shows its title and thumbnail. The thumbnail and play views
 * are registered as child-click targets.
 */
package com.belmeno.cloud.quickcleanserver.adapter;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.VideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import image.ImageLoader;

/**
 * 教学视频列表：封面和标题；点封面或播放按钮交给 OnItemChildClickListener。
 */
public class VideoListAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public VideoListAdapter(int layoutResId, List<VideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // Registering these two views sends their taps to the adapter's item-child-click listener
        // instead of the plain row click.
        helper.setText(R.id.tv_video_title_item, item.getTitle())
                .addOnClickListener(R.id.thumbnail)
                .addOnClickListener(R.id.play);
        // The thumbnail is loaded by its URL into the same view that was registered for clicks
        // above.
        ImageLoader.with(helper.itemView.getContext()).load(item.getThumbnail()).into(helper.getView(R.id.thumbnail));
    }
}
