// Stand-in for the plugin entry of the analytics SDK that SdkClient stands in for: the app id
// becomes the client's app key and the client starts.
package app.plugin;

import android.content.Context;

import app.callback.PluginCallback;
import app.core.SdkClient;

public class PluginManager {
    public static void initPlugin(Context context, String appId, PluginCallback callback) {
        SdkClient.getInstance().appKey = appId;
        SdkClient.getInstance().startService(null);
    }
}
