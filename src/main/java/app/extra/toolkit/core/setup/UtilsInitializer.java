/*
 * Must run before LoginCache, PushSettings or UserSession are used, since they all reach
 * preferences through Utils.getApp().
 */
package app.extra.toolkit.core.setup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Gives the utility library the application before anything reads preferences through it.
 */
public class UtilsInitializer {
    public static void init(Application application) {
        Utils.init(application);
    }
}
