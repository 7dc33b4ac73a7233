/*
 * Splits the requested permissions by their current grant state and reports each non-empty group
 * once. A callback may therefore get both calls, only one, or none when no permissions are passed.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. Those already held are reported granted. The others are requested, and
 * since the answer goes to the activity, they are reported denied now.
 */
public class PermissionUtils {
    /**
     * The request code the activity sees in onRequestPermissionsResult for these requests.
     */
    private static final int REQUEST_CODE = 0x7e01;

    public static void requestPermission(Activity activity, PermissionCallback callback, String... perms) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : perms) {
            (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
        }
        // Granted ones are reported before the request for the others goes out. For example,
        // asking for camera and audio with only camera held gives permissionGranted([camera]) and
        // then permissionDenied([audio]).
        if (!granted.isEmpty()) callback.permissionGranted(granted.toArray(new String[0]));
        if (!denied.isEmpty()) {
            String[] missing = denied.toArray(new String[0]);
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
            callback.permissionDenied(missing);
        }
    }
}
