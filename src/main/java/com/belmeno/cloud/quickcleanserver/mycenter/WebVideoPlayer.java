/*
 * Plays one video URL, taken from the intent's "videoUrl" extra, in a WebView built in code and
 * added to the ll_web layout. loadVideo enables JavaScript, DOM storage and wide-viewport
 * settings, then loads the URL with a plain WebViewClient and a FullscreenChromeClient. That
 * client fills the progress bar and, when the page goes fullscreen, moves the page's video view
 * into the fl_video_full container in landscape, reversing this on exit. Lifecycle callbacks
 * pause, resume and finally detach and destroy the WebView.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;

public class WebVideoPlayer extends CleanBasicActivity {

	public FrameLayout fullscreenContainer;
	public View customView;
	public WebView webView;
	public String videoUrl;
	public String videoTitle;
	public ProgressBar progressBar;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps this window's content out of screenshots and screen recordings.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		setContentView(R.layout.web_video);
		ButterKnife.bind(this);

		LinearLayout webLayout = findViewById(R.id.ll_web);
		progressBar = findViewById(R.id.progressBar);
		fullscreenContainer = findViewById(R.id.fl_video_full);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Created with the application context rather than from the layout, so onDestroy has to
		// detach and destroy it by hand.
		webView = new WebView(getApplicationContext());
		webView.setLayoutParams(layoutParams);
		webLayout.addView(webView);

		videoUrl = getIntent().getStringExtra("videoUrl");
		videoTitle = getIntent().getStringExtra("title");
		loadVideo(videoUrl);
	}

	@Override
	public void onDestroy() {
		if (webView != null) {
			webView.clearHistory();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.loadUrl(videoUrl);
			webView.stopLoading();
			webView.setWebChromeClient(null);
			webView.setWebViewClient(null);
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// pauseTimers pauses JavaScript and layout timers for every WebView in the process, so
		// onResume must call resumeTimers to restore them.
		webView.onPause();
		webView.pauseTimers();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
		webView.resumeTimers();
	}

	public final void loadVideo(String videoUrl) {
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setDomStorageEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new FullscreenChromeClient());
		webView.loadUrl(videoUrl);
	}

	/**
	 * 显示加载进度，并处理视频全屏播放
	 */
	public class FullscreenChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			progressBar.setProgress(newProgress);
			// At 100 the bar is hidden for good; nothing here shows it again for later loads.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// Kept so onHideCustomView can remove this exact view from the container.
			customView = view;
			fullscreenContainer.setVisibility(View.VISIBLE);
			fullscreenContainer.addView(customView);
			// Raises the container above the web layout so the video covers it.
			fullscreenContainer.bringToFront();
			//	横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			// 全屏
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		@Override
		public void onHideCustomView() {
			// Returns early when no fullscreen view was ever shown.
			if (customView == null) {
				return;
			}
			fullscreenContainer.removeView(customView);
			// 设置全屏容器为不可见
			fullscreenContainer.setVisibility(View.GONE);
			// 切换为竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// 退出全屏
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

}
