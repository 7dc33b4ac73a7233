/*
 * Inserts a new gallery row named from the current time in milliseconds, then writes the bitmap
 * into it as JPEG at quality 95. If the write fails, the row is deleted again, so no empty entry
 * is left behind.
 */
package app.common.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/** Saves a picture into the device's gallery (MediaStore). */
public class ImageSaver {
    /** Returns whether the picture was written. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = null;
        try {
            uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream os = cr.openOutputStream(uri)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os)) return true;
            }
            // Reached when compress returns false: the row exists but holds no picture.
            cr.delete(uri, null, null);
        } catch (Exception e) {
            if (uri != null) cr.delete(uri, null, null);
        }
        return false;
    }
}
