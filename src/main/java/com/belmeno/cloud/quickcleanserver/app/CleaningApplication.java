package com.belmeno.cloud.quickcleanserver.app;

import android.app.Application;
import android.content.Context;

public class CleaningApplication extends Application {
    // the tab MainActivity opens on its next resume; 100 means nothing is pending
    public static int DEFAULT_LIMIT = 100;

    private static CleaningApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static CleaningApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
