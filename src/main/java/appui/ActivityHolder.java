/*
 * Holds, through the shared static instance, weak references to an Activity and to its class, so
 * other code can reach the last activity passed to setActivity without keeping it from being
 * collected; both getters return null before the first setActivity call or once the referent is
 * gone.
 */
package appui;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 *  负责存储全局Activity
 * 
 */
public class ActivityHolder {

    public WeakReference<Activity> activityRef;//全局活动引用
    public WeakReference<Class<? extends Activity>> activityClassRef;//活动类引用

    public static ActivityHolder instance = new ActivityHolder();

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }
  public Class<? extends Activity> getActivityClass() {
        return activityClassRef != null ? activityClassRef.get() : null;
    }
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        activityClassRef = new WeakReference(activity.getClass());
    }

    public static ActivityHolder getInstance() {
        return instance;
    }
}
