// Stand-in for the old initializer of the analytics SDK that SdkClient stands in for: it starts
// the client.
package app.legacy;

import android.content.Context;

import java.util.List;

import app.callback.LegacyCallback;
import app.core.SdkClient;

public class LegacyInitializer {
    public static void init(Context context, LegacyCallback callback) {
        SdkClient.getInstance().startService(null);
    }

    public static void initList(Context context, List<LegacyCallback> callbacks) {
        SdkClient.getInstance().startService(null);
    }
}
