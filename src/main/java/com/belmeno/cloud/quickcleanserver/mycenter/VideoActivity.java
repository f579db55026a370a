/*
 * Lists cleaning training videos from a JSON array embedded in the class. onCreate binds the views
 * and calls initVideoList, which parses the array into VideoBean objects with fastjson, hands that
 * list to a VideoListAdapter in a vertical RecyclerView and turns on the adapter's load animation.
 * Tapping a row's thumbnail or play child opens WebVideoPlayer with that entry's title and video
 * URL as extras; the back control closes the screen.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.adapter.VideoListAdapter;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.VideoBean;

import java.util.List;

public class VideoActivity extends CleanBasicActivity {

	@BindView(R.id.video_lv)
	RecyclerView mRvVideoList;

	public VideoListAdapter videoAdapter;

	/**
	 * Filled once by initVideoList and shared with the adapter; click positions index straight
	 * into it, so both must keep the same list.
	 */
	public List<VideoBean> videoList;
	public String logTag;
	public int scrollState;
	public int firstScrollPosition;
	public AbsListView.OnScrollListener scrollListener;

	/**
	 * Five entries, each with title, thumbnail and videoUrl keys that parseArray maps onto
	 * VideoBean properties; row order on screen follows array order.
	 */
	public String videoJson = "[{\n" +
			"\t\"title\": \"擦台教学\",\n" +
			"\t\"thumbnail\": \"https://media.tidyhome.example/xdqg6fgefms6y80qvutm.png\",\n" +
			"\t\"videoUrl\": \"https://media.tidyhome.example/catai.mp4\",\n" +
			"}, {\n" +
			"\t\"title\": \"可夹地板擦教学\",\n" +
			"\t\"thumbnail\": \"https://media.tidyhome.example/w4u5uj76u45uz3kz2itx.png\",\n" +
			"\t\"videoUrl\": \"https://media.tidyhome.example/diban.mp4\",\n" +
			"}, {\n" +
			"\t\"title\": \"清洁地面教学\",\n" +
			"\t\"thumbnail\": \"https://media.tidyhome.example/wo8pcox3ikc4ldhhqigd.png\",\n" +
			"\t\"videoUrl\": \"https://media.tidyhome.example/qingjiedimian.mp4\",\n" +
			"}, {\n" +
			"\t\"title\": \"双面玻璃刮注意事项\",\n" +
			"\t\"thumbnail\": \"https://media.tidyhome.example/sviovt0ubbg3r4mhr8mq.png\",\n" +
			"\t\"videoUrl\": \"https://media.tidyhome.example/boliguatip.mp4\",\n" +
			"}, {\n" +
			"\t\"title\": \"双面玻璃刮教学\",\n" +
			"\t\"thumbnail\": \"https://media.tidyhome.example/8ch3kldjsavxzoqqi71z.png\",\n" +
			"\t\"videoUrl\": \"https://media.tidyhome.example/boligua.mp4\",\n" +
			"}]";

	public VideoActivity() {
		logTag = getClass().getSimpleName();
	}

	@OnClick(R.id.rel_img_back_pressed)
	public void clickCK(View view) {
		if (view.getId() == R.id.rel_img_back_pressed) {
			onBackPressed();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_list);

		ButterKnife.bind(this);
		initBaseView();

		// Runs after ButterKnife.bind so mRvVideoList is already set when the adapter is attached.
		initVideoList();
	}

	public final void initVideoList() {

		videoList = JSON.parseArray(videoJson, VideoBean.class);
		Log.i(logTag, "initData ==> mListBean.size = " + videoList.size());
		mRvVideoList.setLayoutManager(new LinearLayoutManager(this));
		videoAdapter = new VideoListAdapter(R.layout.video_item, videoList);
		mRvVideoList.setAdapter(videoAdapter);
		// open Animation when first in
		videoAdapter.openLoadAnimation();
		videoAdapter.openLoadAnimation(819);

		videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

				Intent intent;
				// Only the thumbnail and play children open the player; clicks on any other child
				// id fall through and do nothing.
				switch (view.getId()) {
					case R.id.thumbnail:
					case R.id.play:
						intent = new Intent();
						intent.setClass(VideoActivity.this, WebVideoPlayer.class);
						intent.putExtra("agreementId", "5");
						// The adapter position maps one to one onto videoList, e.g. the play icon
						// in the third row gives position 2, the third JSON entry.
						intent.putExtra("title", videoList.get(position).getTitle());
						intent.putExtra("videoUrl", videoList.get(position).getVideoUrl());
						VideoActivity.this.startActivity(intent);
						break;
				}
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();

	}
}
