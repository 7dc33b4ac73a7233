// Stand-in for Umeng share's image media: a picture for WeChat, from a bitmap or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class UMImage {
    final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The resource drawn at its own size. */
    public UMImage(Context context, int resId) {
        Drawable d = context.getDrawable(resId);
        bitmap = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
    }

    public WXMediaMessage toMessage() {
        // The bitmap goes to WeChat at full size, unlike Umeng, which compresses images by
        // default.
        return new WXMediaMessage(new WXImageObject(bitmap));
    }
}
