/*
 * On its first start the activity shows a full-screen protocol popup. Agreeing saves a flag and
 * opens MainActivity at index "0"; disagreeing closes the activity. When the flag is already set,
 * it opens MainActivity immediately without building its own screen. In both paths the activity
 * finishes itself afterwards.
 */
package com.belmeno.cloud.quickcleanserver;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;

import app.binding.WelcomeBinding;
import app.popup.ProtocolPopup;
import app.popup2.AnchorPopup;
import app.popup2.PopupBuilder;

/**
 * 启动页：第一次启动时请用户同意服务协议和隐私政策，同意后记住并打开主界面的订单页，不同意则退出；
 * 以后启动直接打开主界面。
 */
public class WelcomeActivity extends CleanBasicActivity {

    public WelcomeBinding binding;
    public AnchorPopup popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A separate preferences file named "welcome", so logging out, which clears "account",
        // does not ask again.
        final SharedPreferences prefs = getSharedPreferences("welcome", MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            openMain();
            // Returns before inflating, so a returning user never sees this layout.
            return;
        }
        binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBaseView();
        ProtocolPopup protocol = new ProtocolPopup(this, new ProtocolPopup.ProtocolListener() {
            @Override
            public void onDisagree() {
                // The popup is dismissed before finishing so it is not left attached to a closing
                // activity.
                popup.dismiss();
                finish();
            }

            @Override
            public void onAgree() {
                // Saved before leaving, so the next start goes straight to the main screen.
                prefs.edit().putBoolean("agreed", true).apply();
                popup.dismiss();
                openMain();
            }
        });
        popup = PopupBuilder.createPopup(protocol.getAnchor(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup reference goes to the protocol view only after the popup is built from that
        // view's anchor.
        protocol.setPopup(popup);
        // shown once the window is attached
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                popup.showAtSide(binding.welcomeImages, AnchorPopup.PopupPosition.TOP);
            }
        });
    }

    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // The index is passed as the string "0", not as an int.
        intent.putExtra("mainindex", "0");
        startActivity(intent);
        // Finishing keeps the welcome screen out of the back stack.
        finish();
    }
}
