/*
 * Wraps Glide behind static helpers so screens load images into ImageViews with shared defaults.
 * Every String-url loadImage overload fills missing arguments from the mutable static scaleType
 * and diskCacheStrategy and ends in the seven-argument loadImage. That method clones
 * defaultOptions, applies the transform, placeholder and cache strategy, and starts the request on
 * the application context. setScaleType and setStrategy change those statics for every later call
 * that omits them. The loadOrigin methods use rgbOptions instead, and one of them resizes a view
 * to the screen width from the image's aspect ratio.
 */
package app.common.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;
import com.welvozo.langguo.R;

public class ImageLoader {
    /**
     * Shared base options; RequestOptions mutators change the instance they are called on, so code
     * that customises it clones it first.
     */
    public static RequestOptions defaultOptions = new RequestOptions()
            .placeholder(R.drawable.img_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * SIZE_ORIGINAL in both dimensions stops Glide from downsampling to the view size, and RGB_565
     * uses 2 bytes per pixel instead of 4 for ARGB_8888, at the cost of alpha.
     */
    public static RequestOptions rgbOptions = new RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Fallback cache strategy for the overloads that don't take one; replaced globally by
     * setStrategy.
     */
    public static DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;

    //默认的图片展示方式
    public static ScaleType scaleType = ScaleType.centerInside;

    public enum ScaleType{
        centerInside,//图片自身大小与ImageView进行比对，取较小值
        centerCrop,//按比例扩大图片的size居中显示，使得图片长(宽)等于或大于View的长(宽)
        fitCenter,
        circleCrop//圆形裁剪
    }

    /**
     * Glide requires clearDiskCache off the main thread, so each call starts a new thread;
     * clearMemory below must instead run on the main thread.
     */
    public static void clearFileCache(final Context context){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    public static void clearMemoryCache(Context context){
        Glide.get(context).clearMemory();
    }

    /**
     * Using the application context ties the request to the app's lifetime rather than to the
     * caller's activity, so it isn't paused or cleared when that activity stops.
     */
    public static void loadImage(Context context,Drawable drawable,ImageView imageView){
        Glide.with(context.getApplicationContext()).load(drawable).apply(defaultOptions).into(imageView);
    }

    public static void loadImage(Context context,String url,ImageView imageView){
        loadImage(context,url,imageView,scaleType,null,0,diskCacheStrategy);
    }

    public static void loadImage(Context context,String url, ImageView imageView,RequestListener<Drawable> listener){
        loadImage(context,url,imageView,scaleType,listener,0,diskCacheStrategy);
    }

    /**
     * A placeholder of 0 or less keeps the default placeholder.
     */
    public static void loadImage(Context context, String url, ImageView imageView,int placeholder){
        loadImage(context,url,imageView,scaleType,null,placeholder,diskCacheStrategy);
    }

    public static void loadImage(Context context, String url, ImageView imageView,ScaleType type){
        loadImage(context,url,imageView,type,null,0,diskCacheStrategy);
    }

    public static void loadImage(Context context, String url, ImageView imageView,ScaleType type,int placeholder){
        loadImage(context,url,imageView,type,null,placeholder,diskCacheStrategy);
    }

    public static void loadImage(Context context, String url, ImageView imageView, RequestListener<Drawable> listener,int placeholder){
        loadImage(context,url,imageView,scaleType,listener,placeholder,diskCacheStrategy);
    }

    public static void loadImage(Context context, String url, ImageView imageView,ScaleType type, RequestListener<Drawable> listener,int placeholder){
        loadImage(context,url,imageView,type,listener,placeholder,diskCacheStrategy);
    }

    /**
     * Clones before setting the placeholder so the shared defaultOptions keeps its own placeholder
     * for other calls.
     */
    public static void loadImage(Context context, Drawable drawable,ImageView imageView,@DrawableRes int placeholder){
        Glide.with(context.getApplicationContext())
                .load(drawable).apply(defaultOptions.clone().placeholder(placeholder)).into(imageView);
    }

    /**
     * Once the drawable is ready, the layout is resized to the full screen width, keeping the
     * image's aspect ratio; both callbacks return false, so Glide still delivers the result or the
     * error to imageView.
     */
    public static void loadOriginImage(Context context, String url, final ImageView imageView,final View view){
        Glide.with(context)
                .load(url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        int fullPx = ScreenUtils.getScreenWidth();
                        // Multiplying before dividing keeps precision in integer math: a 600x900
                        // image on a 1080-pixel-wide screen gives 900*1080/600 = 1620 pixels high.
                        params.height = resource.getIntrinsicHeight()*fullPx/resource.getIntrinsicWidth();
                        params.width = fullPx;
                        imageView.setLayoutParams(params);
                        return false;
                    }
                }).apply(rgbOptions).into(imageView);
    }

    /**
     * Decodes at original size in RGB_565 with no placeholder and no layout change; it uses the
     * caller's context, so the request follows that context's lifecycle.
     */
    public static void loadOriginLimitImage(Context context, String url, final ImageView imageView){
        Glide.with(context)
                .load(url)
                .apply(rgbOptions)
                .into(imageView);
    }

    /**
     * Applies to every later loadImage call that takes no ScaleType, not to requests already
     * started.
     */
    public static void setScaleType(ScaleType scaleType){
        ImageLoader.scaleType = scaleType;
    }

    /**
     * Applies to every later loadImage call that takes no DiskCacheStrategy, including all the
     * shorter overloads.
     */
    public static void setStrategy(DiskCacheStrategy strategy){
        ImageLoader.diskCacheStrategy = strategy;
    }

    public static void loadImage(Context context, String url, ImageView imageView, ScaleType type, RequestListener<Drawable> listener, int placeholder, DiskCacheStrategy cacheStrategy) {
        RequestBuilder<Drawable> builder = Glide.with(context.getApplicationContext()).load(url);
        // This call's own copy of the defaults, so its choices don't carry over to later calls.
        RequestOptions options = defaultOptions.clone().diskCacheStrategy(cacheStrategy);
        // A null type matches no branch and adds no transform.
        if(type == ScaleType.centerInside){
            options.centerInside();
        }else if(type == ScaleType.centerCrop){
            options.centerCrop();
        }else if(type == ScaleType.fitCenter){
            options.fitCenter();
        }else if(type == ScaleType.circleCrop){
            options.circleCrop();
        }
        if(placeholder > 0){
            options.placeholder(placeholder);
        }
        // The listener is told of success or failure before the ImageView; if it returns true,
        // Glide doesn't update the target.
        builder.addListener(listener).apply(options).into(imageView);
    }
}
