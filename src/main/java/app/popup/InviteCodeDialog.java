/*
 * Builds the content view for an invite-code entry popup. The constructor stores the context and
 * listener, then inflates the layout and binds its views. The agree button passes non-empty input
 * to the listener and shows a toast when the input is empty. The disagree button and two blank
 * areas dismiss the window, which must first be supplied through setPopup.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.belmeno.cloud.quickcleanserver.R;

import appui.ToastRepeater;

import app.util2.DebouncedClickListener;

import app.popup2.PopupState;

public class InviteCodeDialog extends PopupState {
    public InviteCodeListener listener;

    public InviteCodeDialog(Context context, InviteCodeListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    public final void initView() {
        anchor = LayoutInflater.from(context).inflate(R.layout.pop_bind_code,
                new LinearLayout(context), false);

        bindListeners();

    }

    public final void bindListeners() {
        View blankView = anchor.findViewById(R.id.vw_pop_blank);
        View blankView1 = anchor.findViewById(R.id.vw_pop_blank1);
        final EditText codeInput = anchor.findViewById(R.id.et_code);
        RelativeLayout disagreeView = anchor.findViewById(R.id.pop_protocol_disagree);
        RelativeLayout agreeView = anchor.findViewById(R.id.pop_protocol_agree);
        disagreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                popup.dismiss();
            }
        });
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The text is read twice but not trimmed, so input of only spaces counts as
                // non-empty and is submitted.
                if (!TextUtils.isEmpty(codeInput.getText().toString())){
                    // Submitting does not dismiss the popup here.
                    listener.onSubmit(codeInput.getText().toString());
                }
                else {
                    // Empty input produces a toast through ToastRepeater instead of calling the
                    // listener.
                    ToastRepeater.repeatToast(Toast.makeText(context, "请输入邀请码", Toast.LENGTH_SHORT), 3000);
                }
            }
        });
        // This blank area uses a plain View.OnClickListener, unlike the other handlers, and simply
        // dismisses.
        blankView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        blankView1.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onSingleClick(View v) {
                popup.dismiss();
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

    public interface InviteCodeListener {
        void onSubmit(String text);
    }
}
