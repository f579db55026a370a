package app.event;

import android.content.Context;

import appcontext.AppContext;

public interface ContextCallback {
    /**
     * Called with both a plain context and the app context.
     */
    void onReady(Context paramContext, AppContext paramApplication);
}
