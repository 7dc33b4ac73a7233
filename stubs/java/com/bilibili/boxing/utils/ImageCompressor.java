// Stand-in for Boxing's image compressor (library not served here): downscales to 1280 px and re-encodes as JPEG in the cache dir.
package com.bilibili.boxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /** Returns the compressed file's path, or null when the image can't be read or written. */
    public String compress(String path) {
        String dir = BoxingFileHelper.getCacheDir(context);
        if (path == null || dir == null) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int side = Math.max(o.outWidth, o.outHeight);
        o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        while (side / (o.inSampleSize * 2) >= MAX_SIDE) o.inSampleSize *= 2;
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) return null;
        float k = (float) MAX_SIDE / Math.max(b.getWidth(), b.getHeight());
        if (k < 1) b = Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * k), Math.round(b.getHeight() * k), true);
        try {
            File out = File.createTempFile("compress_", ".jpg", new File(dir));
            try (OutputStream os = new FileOutputStream(out)) {
                return b.compress(Bitmap.CompressFormat.JPEG, 80, os) ? out.getAbsolutePath() : null;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
