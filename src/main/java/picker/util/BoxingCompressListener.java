package picker.util;

import android.content.Context;

import com.bilibili.boxing.utils.ImageCompressor;

/** Boxing's image compressor under the name the course editor uses. */
public class BoxingCompressListener extends ImageCompressor {
    public BoxingCompressListener(Context context) {
        super(context);
    }
}
