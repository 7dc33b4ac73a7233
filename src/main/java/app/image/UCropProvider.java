/*
 * Builds, but doesn't start, a CROP intent for the source image. The read-permission flag lets the
 * crop screen open source, and EXTRA_OUTPUT names where it writes the result.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.media.manager.CropManager;

/**
 * Crops with the system's crop screen, writing the result to the output uri.
 */
public class UCropProvider implements CropManager.CropStrategy {
    @Override
    public Intent cropIntent(Context context, Uri source, Uri output) {
        return new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
