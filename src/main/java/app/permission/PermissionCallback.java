/*
 * Receives the held and the still-missing permissions as two separate arrays.
 */
package app.permission;

/** The outcome of PermissionUtils.requestPermission. */
public interface PermissionCallback {
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
