/*
 * Callback interface handing over a Context and the CleaningApplication together.
 */
package app.event;

import android.content.Context;

import com.belmeno.cloud.quickcleanserver.app.CleaningApplication;

public interface ContextCallback {
    void onReady(Context context, CleaningApplication application);
}
