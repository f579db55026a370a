// Stand-in for the client of an analytics SDK that no package registry serves (app.sdk.SdkFacade
// is its facade). Events are kept in memory in the order they come, with the session, channel
// and user properties; flush writes them to the log, as there is no analytics server here.
package app.core;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.event.CountCallback;
import app.event.EventCallback;
import app.event.SizeCallback;

/**
 * The static started flag gates record, so a stopped client drops events, and one stop stops every
 * caller. Listeners get the pending count after each record, flush and clearCache. sendEventAsync
 * runs on one background thread. scheduleTask uses a daemon Timer with a period of at least one
 * second, and it cancels after count runs; a count of zero still gives one run.
 */
public class SdkClient {
    private static final String TAG = "SdkClient";
    private static final SdkClient INSTANCE = new SdkClient();
    private static boolean started;

    private final List<JSONObject> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<CountCallback> listeners = new ArrayList<>();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private EventCallback callback;
    private String channel;
    private String sessionId = UUID.randomUUID().toString();
    private boolean debug;
    public String appKey;

    public static SdkClient getInstance() {
        return INSTANCE;
    }

    // 1 while the service runs, 0 otherwise
    public static int getStatusCode() {
        return started ? 1 : 0;
    }

    public static String getVersionName() {
        return "1.0";
    }

    public int getSdkVersion() {
        return 1;
    }

    public synchronized void startService(JSONObject payload) {
        started = true;
        record("service_start", payload);
    }

    public synchronized void stopService(JSONObject payload) {
        record("service_stop", payload);
        started = false;
    }

    public boolean isEnabled(Context context) {
        return started;
    }

    public void sendEvent(Context context, String category, String action, JSONObject data,
            EventCallback callback) {
        record(category + "/" + action, data);
    }

    public void sendEventAsync(final Context context, final String category, final String action,
            final JSONObject data, final EventCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                sendEvent(context, category, action, data, callback);
            }
        });
    }

    public void trackEventId(int eventId, JSONObject data) {
        record("event_" + eventId, data);
    }

    /**
     * Tracks the events count times, the first after startTime seconds, then every interval
     * seconds; type goes with each event.
     */
    public void scheduleTask(final List<Integer> eventIds, int startTime, int interval,
            final int count, final int type, final JSONObject payload) {
        final Timer timer = new Timer(TAG, true);
        timer.schedule(new TimerTask() {
            int runs;

            @Override
            public void run() {
                for (Integer id : eventIds) {
                    record("task_" + type + "_" + id, payload);
                }
                if (++runs >= count) {
                    timer.cancel();
                }
            }
        }, startTime * 1000L, Math.max(1, interval) * 1000L);
    }

    // a stopped client records nothing
    private synchronized void record(String name, JSONObject data) {
        if (!started) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("name", name).put("data", data).put("session", sessionId)
                    .put("channel", channel).put("time", System.currentTimeMillis())
                    .put("user", new JSONObject(userProperties));
        } catch (JSONException e) {
            Log.e(TAG, name, e);
        }
        events.add(event);
        if (debug) {
            Log.d(TAG, event.toString());
        }
        notifyCount();
    }

    private void notifyCount() {
        for (CountCallback listener : new ArrayList<>(listeners)) {
            listener.onCount(events.size());
        }
    }

    // writes the pending events to the log and drops them
    public synchronized void flush(JSONObject payload) {
        for (JSONObject event : events) {
            Log.i(TAG, payload == null ? event.toString() : event + " " + payload);
        }
        events.clear();
        notifyCount();
    }

    public void uploadLogs(JSONObject payload) {
        flush(payload);
    }

    public synchronized void clearCache(JSONObject payload) {
        events.clear();
        notifyCount();
    }

    public synchronized void shutdown() {
        flush(null);
        started = false;
        listeners.clear();
    }

    public synchronized void reportSessionEnd(JSONObject payload) {
        record("session_end", payload);
        sessionId = UUID.randomUUID().toString();
    }

    public synchronized void refreshSession(JSONObject payload) {
        sessionId = UUID.randomUUID().toString();
        record("session_start", payload);
    }

    public String getSessionId() {
        return sessionId;
    }

    public synchronized void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    // there is no analytics server to take a configuration from
    public void syncConfig(JSONObject payload) {
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel(Context context) {
        return channel;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void setCallback(EventCallback callback) {
        this.callback = callback;
    }

    public EventCallback getCallback() {
        return callback;
    }

    public synchronized void addListener(CountCallback listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(CountCallback listener) {
        listeners.remove(listener);
    }

    // the stand-in reports no sizes to filter
    public void setFilter(SizeCallback filter) {
    }

    public void enableDebug() {
        debug = true;
    }

    public void setDebugMode(Context context, boolean enable) {
        debug = enable;
    }
}
