/*
 * Resolves this process's name once at init, by matching its pid among the running app processes
 * and falling back to the package name. The single instance holds the result.
 */
package app.process.info.helper;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Knows which of the app's processes this is.
 */
public class ProcessHelper {
    private static final ProcessHelper instance = new ProcessHelper();
    private String processName;

    public static ProcessHelper getInstance() {
        return instance;
    }

    public void init(Context context, boolean debug) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // Processes are matched by pid alone; the name of the entry with this process's
                // pid is kept.
                if (info.pid == pid) {
                    processName = info.processName;
                }
            }
        }
        // If no entry matched or the service was unavailable, the package name is used, which by
        // default is the main process's name.
        if (processName == null) {
            processName = context.getPackageName();
        }
    }
}
