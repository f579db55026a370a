/*
 * Shows one web page with a heading, chosen from the launching intent's extras. A "web_view_url"
 * extra wins: its value, passed through OkHttp.url, is loaded and "web_view_title" becomes the
 * heading. Without it, the "agreementId" string extra is parsed to a number that selects one of
 * three fixed pages with fixed headings, and any other number falls back to a default page. The
 * back control closes the screen, and the WebView client keeps followed links inside the same
 * view.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

public class UserActivity extends CleanBasicActivity {

    /**
     * Set in the constructor to the simple class name and used as the log tag.
     */
    public String logTag;

    @BindView(R.id.lucky_web)
    WebView mLuckWeb;
    @BindView(R.id.agreementTitle)
    TextView agreementTitle;

    public int agreementId;
    public String agreementNote, agreementBody;
    public String webViewTitle, webViewUrl;

    public UserActivity() {
        logTag = getClass().getSimpleName();
    }

    @OnClick(R.id.rel_img_back_pressed)
    public void clickCK(View view) {
        if (view.getId() == R.id.rel_img_back_pressed) {
            onBackPressed();//返回上一页
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        initBaseView();

        String webViewAgreementId = getIntent().getStringExtra("agreementId");
        webViewUrl = getIntent().getStringExtra("web_view_url");
        webViewTitle = getIntent().getStringExtra("web_view_title");

        Log.i(logTag, "web_view_url = " + webViewUrl);
        if (webViewUrl != null) {
            agreementTitle.setText(webViewTitle);
            mLuckWeb.loadUrl(OkHttp.url(webViewUrl));
        } else {
            // With no extra, agreementId keeps its default 0 and the final else branch runs; a
            // non-numeric extra makes parseInt throw NumberFormatException, ending onCreate.
            if (webViewAgreementId != null) {
                agreementId = Integer.parseInt(webViewAgreementId);
            }

            // For example, the extra "3" parses to 3, skips this branch and loads the second fixed
            // page with its own heading.
            if (agreementId == 2) {
                agreementTitle.setText("隐私政策");
                mLuckWeb.loadUrl(OkHttp.url("https://ui.tidyhome.example/resource/cleaner.html"));
            } else if (agreementId == 3) {
                agreementTitle.setText("订单提醒设置教程");
                mLuckWeb.loadUrl(OkHttp.url("https://www.tidyhome.example/novoicedoc.html"));
            } else if (agreementId == 4) {
                agreementTitle.setText("师徒制规则");
                mLuckWeb.loadUrl(OkHttp.url("https://ui.tidyhome.example/resource/clean/shituzhi.html"));
            } else {
                // The default page leaves the heading at whatever the layout sets.
                mLuckWeb.loadUrl(OkHttp.url("https://ui.tidyhome.example/resource/client.html"));
            }
        }

        // Set after the first loadUrl; each link the page navigates to is loaded back into this
        // same WebView.
        mLuckWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
}
