package com.belmeno.cloud.quickcleanserver.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base of the app's screens: the screen as context and its log/request tag under the names the
 * screens read, and closing on the local "exit_app" broadcast.
 */
public class CleanBasicActivity extends FragmentActivity {

    // the screen itself, set in onCreate before the subclass's own setup
    public Context mContext, context;
    /**
     * getClass() runs on the actual subclass, so both tags carry the concrete screen's simple
     * name.
     */
    public String tag = getClass().getSimpleName(), requestTag = tag;

    public BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = context = this;
        // Any screen finishes when "exit_app" is sent through LocalBroadcastManager. This
        // registration pairs with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(exitReceiver, new IntentFilter("exit_app"));
    }

    /**
     * Called by each screen once its views are bound; the shared setup is done in onCreate.
     */
    public void initBaseView() {
    }

    public String getPageName() {
        return tag;
    }

    @Override
    protected void onDestroy() {
        // Without this call the manager keeps a reference to the finished screen and would still
        // call finish on it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
