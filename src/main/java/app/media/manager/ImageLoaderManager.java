/*
 * Holds one ImageLoaderStrategy in an eager singleton. init replaces it, so the last call wins,
 * and the field stays null until then.
 */
package app.media.manager;

import android.widget.ImageView;

/**
 * Holds the image loader that the app's pickers show pictures with.
 */
public class ImageLoaderManager {
    private static final ImageLoaderManager instance = new ImageLoaderManager();
    private ImageLoaderStrategy loader;

    public interface ImageLoaderStrategy {
        void displayImage(ImageView imageView, String path);
    }

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    public void init(ImageLoaderStrategy loader) {
        this.loader = loader;
    }
}
