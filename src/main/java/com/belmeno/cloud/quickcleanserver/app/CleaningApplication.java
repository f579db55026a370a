package com.belmeno.cloud.quickcleanserver.app;

import android.app.Application;
import android.content.Context;

import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import app.cleaner.AccountManager;

/**
 * Holds process-wide state: the application instance and the pending tab handed to MainActivity.
 */
public class CleaningApplication extends Application {
    // the tab MainActivity opens on its next resume; 100 means nothing is pending
    public static int pendingTab = 100;

    /**
     * Null until onCreate runs, and getAppContext dereferences it.
     */
    private static CleaningApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // a user still logged in from an earlier run keeps sending the token
        OkHttp.KJB_APP_Token = AccountManager.getToken(this);
    }

    public static CleaningApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
