// Stand-in for the NetEase IM SDK's process check: true in the process named after the app's package.
package com.netease.nimlib.sdk.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class NIMUtil {
    public static boolean isMainProcess(Context context) {
        // Always true below Android P, unlike the SDK.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        String name = Application.getProcessName();
        return name == null || name.equals(context.getPackageName());
    }
}
