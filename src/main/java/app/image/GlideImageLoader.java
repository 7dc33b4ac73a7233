/*
 * Hands the path to Glide, which loads it asynchronously and follows the lifecycle of the view's
 * context.
 */
package app.image;

import android.widget.ImageView;

import app.media.manager.ImageLoaderManager;

import com.bumptech.glide.Glide;

/**
 * Shows pictures with Glide.
 */
public class GlideImageLoader implements ImageLoaderManager.ImageLoaderStrategy {
    @Override
    public void displayImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }
}
