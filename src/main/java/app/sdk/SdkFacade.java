/*
 * Static entry points for the SDK that keep no state of their own: each method fetches the
 * SdkClient singleton at call time and passes its arguments through unchanged, so all shared state
 * lives in that singleton. Methods without a payload or data argument call their matching With
 * variant with null, which leaves one forwarding path per operation. Plugin and legacy setup go to
 * PluginManager and LegacyInitializer instead of SdkClient. getStatusCode and getVersionName call
 * static SdkClient members without touching the instance.
 */
package app.sdk;

import android.content.Context;

import app.callback.LegacyCallback;
import app.callback.PluginCallback;
import app.core.SdkClient;
import app.event.CountCallback;
import app.event.EventCallback;
import app.event.SizeCallback;
import app.legacy.LegacyInitializer;
import app.plugin.PluginManager;

import java.util.List;

import org.json.JSONObject;

/**
 * sdk静态入口类，调用转发到 SdkClient 单例
 */
public class SdkFacade {

     public static void sendEvent(Context context, String category, String action, EventCallback callback) {
          // Passes null as the data object, so sendEvent(ctx, "a", "b", cb) is the same call as
          // sendEventWithData(ctx, "a", "b", null, cb).
          sendEventWithData(context, category, action, null, callback);
     }

     public static void sendEventWithData(Context context, String category, String action, JSONObject data, EventCallback callback) {
          // The singleton is looked up on every call rather than held here, so whatever instance
          // getInstance returns at that moment receives the event.
          SdkClient.getInstance().sendEvent(context, category, action, data, callback);
     }

     public static void shutdown() {
          SdkClient.getInstance().shutdown();
     }

     public static void flush() {
          // Null payload; the actual flush work happens in SdkClient.flush.
          flushWith(null);
     }

     public static void flushWith(JSONObject payload) {
          SdkClient.getInstance().flush(payload);
     }

     public static void setUserProperty(String key, String val) {
          SdkClient.getInstance().setUserProperty(key, val);
     }

     public static void trackEventId(int eventId) {
          // Delegates with null data, so both trackEventId overloads reach SdkClient.trackEventId.
          trackEventIdWith(eventId, null);
     }

     public static void trackEventIdWith(int eventId, JSONObject data) {
          SdkClient.getInstance().trackEventId(eventId, data);
     }

     public static void setCallback(EventCallback callback) {
          SdkClient.getInstance().setCallback(callback);
     }

     public static void scheduleTask(List<Integer> eventIds, int startTime, int interval, int count, int type) {
          scheduleTaskWith(eventIds, startTime, interval, count, type, null);
     }

     public static void scheduleTaskWith(List<Integer> eventIds, int startTime, int interval, int count, int type, JSONObject payload) {
          // The event id list and all five scheduling values go to SdkClient unchecked; a null
          // list or a zero count is not caught here.
          SdkClient.getInstance().scheduleTask(eventIds, startTime, interval, count, type, payload);
     }

     public static void setChannel(String channel) {
          SdkClient.getInstance().setChannel(channel);
     }

     public static void initPlugin(Context context, String appId, PluginCallback callback) {
          // Routed to PluginManager rather than the SdkClient singleton; appId and callback are
          // passed as given.
          PluginManager.initPlugin(context, appId, callback);
     }

     @Deprecated
     public static void initLegacy(Context context, LegacyCallback callback) {
          LegacyInitializer.init(context, callback);
     }

     @Deprecated
     public static void initLegacyList(Context context, List<LegacyCallback> callbacks) {
          // List form of initLegacy; the callbacks list goes to LegacyInitializer as is, with no
          // null or empty check here.
          LegacyInitializer.initList(context, callbacks);
     }

     public static void reportSessionEnd() {
          reportSessionEndWith(null);
     }

     public static void sendEventAsync(Context context, String category, String action, JSONObject data, EventCallback callback) {
          // Unlike sendEvent, there is no overload that defaults data to null; callers supply it
          // explicitly, possibly as null.
          SdkClient.getInstance().sendEventAsync(context, category, action, data, callback);
     }

     public static void reportSessionEndWith(JSONObject payload) {
          SdkClient.getInstance().reportSessionEnd(payload);
     }

     public static void uploadLogs() {
          uploadLogsWith(null);
     }

     public static void uploadLogsWith(JSONObject payload) {
          SdkClient.getInstance().uploadLogs(payload);
     }

     public static void syncConfig() {
          syncConfigWith(null);
     }

     public static void syncConfigWith(JSONObject payload) {
          SdkClient.getInstance().syncConfig(payload);
     }

     public static void addListener(CountCallback callback) {
          // addListener and removeListener both forward to the singleton, which owns any
          // registered listeners.
          SdkClient.getInstance().addListener(callback);
     }

     public static void removeListener(CountCallback callback) {
          SdkClient.getInstance().removeListener(callback);
     }

     public static void setFilter(SizeCallback sizeCallback) {
          SdkClient.getInstance().setFilter(sizeCallback);
     }

     public static String getDeviceId(Context context) {
          // The id comes straight from SdkClient; this method adds no caching or null handling.
          return SdkClient.getInstance().getDeviceId(context);
     }

     public static void clearCache() {
          clearCacheWith(null);
     }

     public static void clearCacheWith(JSONObject payload) {
          SdkClient.getInstance().clearCache(payload);
     }

     public static EventCallback getCallback() {
          return SdkClient.getInstance().getCallback();
     }

     public static void enableDebug() {
          SdkClient.getInstance().enableDebug();
     }

     public static int getSdkVersion() {
          return SdkClient.getInstance().getSdkVersion();
     }

     public static String getAppKey() {
          return SdkClient.getInstance().getAppKey();
     }

     public static String getChannel(Context context) {
          return SdkClient.getInstance().getChannel(context);
     }

     public static void refreshSession() {
          refreshSessionWith(null);
     }

     public static void refreshSessionWith(JSONObject payload) {
          SdkClient.getInstance().refreshSession(payload);
     }

     public static String getSessionId() {
          return SdkClient.getInstance().getSessionId();
     }

     public static int getStatusCode() {
          // Static on SdkClient, so unlike most methods here it does not call getInstance.
          return SdkClient.getStatusCode();
     }

     public static String getVersionName() {
          return SdkClient.getVersionName();
     }

     public static void setDebugMode(Context context, boolean enable) {
          SdkClient.getInstance().setDebugMode(context, enable);
     }

     public static boolean isEnabled(Context context) {
          return SdkClient.getInstance().isEnabled(context);
     }

     public static void stopService() {
          // Stops with a null payload; startService below mirrors this pairing.
          stopServiceWith(null);
     }

     public static void stopServiceWith(JSONObject payload) {
          SdkClient.getInstance().stopService(payload);
     }

     public static void startService() {
          startServiceWith(null);
     }

     public static void startServiceWith(JSONObject payload) {
          SdkClient.getInstance().startService(payload);
     }
}
