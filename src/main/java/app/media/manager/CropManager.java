/*
 * Holds one CropStrategy in an eager singleton. init replaces it, so the last call wins, and the
 * field stays null until then.
 */
package app.media.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Holds the cropper that the app's pickers crop pictures with.
 */
public class CropManager {
    private static final CropManager instance = new CropManager();
    private CropStrategy cropper;

    public interface CropStrategy {
        /**
         * Returns the Intent that crops source into output.
         */
        Intent cropIntent(Context context, Uri source, Uri output);
    }

    public static CropManager getInstance() {
        return instance;
    }

    public void init(CropStrategy cropper) {
        this.cropper = cropper;
    }
}
