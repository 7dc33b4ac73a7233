/*
 * Tracks live activities in one static list fed by the creation and destruction callbacks. Any
 * code can then find the topmost activity or finish every activity of one class. The other
 * lifecycle callbacks do nothing.
 */
package app.util.common.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's activity stack, kept from the activity lifecycle: the newest created activity is on
 * top.
 */
public class AppActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so all instances share one stack; the order is creation order, not resume order.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static Activity getTopActivity() {
        // Returns null when no tracked activity is alive.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy so the list can change during the loop. The class must match
        // exactly, so subclasses are not finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by identity. An activity recreated after a configuration change is removed here
        // and re-added at the top as a new entry.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
