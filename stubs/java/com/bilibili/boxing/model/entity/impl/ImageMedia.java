// Stand-in for Boxing's picked image (library not served here): compresses through ImageCompressor.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.ImageCompressor;

public class ImageMedia extends BaseMedia {
    private String compressPath;

    public ImageMedia(String path) {
        super(path);
    }

    public boolean compress(ImageCompressor compressor) {
        compressPath = compressor.compress(path);
        return compressPath != null;
    }

    // The compressed copy is re-encoded, which already drops the EXIF data.
    public void removeExif() {
    }

    public String getCompressPath() {
        return compressPath;
    }
}
