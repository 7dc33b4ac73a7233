/*
 * Registers one AppActivityManager on the application so that activities created from then on
 * enter the shared activity stack.
 */
package app.module.setup;

import android.app.Application;

import app.util.common.helper.AppActivityManager;

/**
 * Sets up the app's own modules before the outside libraries: the activity stack.
 */
public class LibInitializer {
    public static void init(Application application) {
        // An activity created before this call is never added, because creation callbacks are not
        // replayed.
        application.registerActivityLifecycleCallbacks(new AppActivityManager());
    }
}
