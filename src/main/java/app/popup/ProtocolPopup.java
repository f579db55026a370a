/*
 * Builds the content view for a consent popup whose body text names two agreements as tappable
 * links. bindListeners renders the HTML text and lays two ClickableSpans over the agreement titles
 * at fixed character offsets. Each span opens UserActivity, and the second one adds an agreementId
 * extra. The agree and disagree buttons only forward to the listener, so the window passed to
 * setPopup is never dismissed from inside this class.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.mycenter.UserActivity;

import app.popup2.PopupState;

public class ProtocolPopup extends PopupState {

    public WebView webView;
    public ProtocolListener listener;

    public ProtocolPopup(Context context, ProtocolListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    public final void initView() {
        anchor = LayoutInflater.from(context).inflate(R.layout.pop_protocol_module,
                new LinearLayout(context), false);

        bindListeners();

    }

    public final void bindListeners() {
        RelativeLayout disagreeView = anchor.findViewById(R.id.pop_protocol_disagree);
        RelativeLayout agreeView = anchor.findViewById(R.id.pop_protocol_agree);
        // A builder is used so clickable spans can be layered on top of the spans that
        // Html.fromHtml produces.
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder();
        // fromHtml turns the font tags into colour spans and drops the tags themselves, so the
        // offsets used below count characters of the rendered text, not of this source string. Any
        // wording change here requires recomputing those offsets.
        spannableStringBuilder.append(Html.fromHtml("请您务必审慎阅读,充分理解\"服务协议\"和\"隐私政策\"各条款,包括但不限于:" +
                "为了向您提供即时通讯,内容分享等服务,我们需要收集您的设备信息,操作日志等个人信息。" +
                "您可以在\"设置\"中查看,变更,删除个人信息并管理您的授权。" +
                "您可阅读<font color=\"#00AAFF\">《服务协议》</font>和<font color=\"#00AAFF\">《隐私政策》</font>了解详细信息。" +
                "如您同意，请点击\"同意\"开始接受我们的服务"));
        // The two spans cover the highlighted agreement titles in the text above
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           // This span covers rendered characters 112 up to 118
                                           // (end exclusive), the six-character first highlighted
                                           // title.
                                           @Override
                                           public void onClick(View widget) {
                                               // No extras are put here, so UserActivity receives a
                                               // bare intent for the first title.
                                               Intent intent = new Intent();
                                               intent.setClass(context, UserActivity.class);
                                               // context has to be an activity context, since no
                                               // new-task flag is added.
                                               context.startActivity(intent);
                                           }
                                       }, 112, 118,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        // The second span starts at 119, skipping the one joining character at 118, and also spans
        // six characters, ending at 125. SPAN_EXCLUSIVE_INCLUSIVE only affects text later inserted
        // at a span's edges.
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View widget) {
                                               Intent intent = new Intent();
                                               intent.setClass(context, UserActivity.class);
                                               // This extra is the only difference from the first
                                               // span's intent.
                                               intent.putExtra("agreementId", "2");
                                               context.startActivity(intent);
                                           }
                                       }, 119, 125,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        TextView title = anchor.findViewById(R.id.tv_pop_text_title);
        title.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the TextView does not deliver taps to ClickableSpans, so
        // both links would do nothing.
        title.setMovementMethod(LinkMovementMethod.getInstance());
        disagreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Neither button handler dismisses the popup itself. Each only reports the choice.
                listener.onDisagree();
            }
        });
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onAgree();
            }
        });
    }

    @Override
    public View getAnchor() {
        return anchor;
    }

    @Override
    public void setPopup(PopupWindow popup) {
        this.popup = popup;
    }

    public interface ProtocolListener {
        void onDisagree();

        void onAgree();
    }
}
