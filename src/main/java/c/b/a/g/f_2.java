package c.b.a.g;

import android.content.Context;

import com.bilibili.boxing.utils.ImageCompressor;

/** Boxing's image compressor under the name the album screen imports. */
public class f_2 extends ImageCompressor {
    public f_2(Context context) {
        super(context);
    }
}
