// Stand-in for Boxing's picker configuration (library not served here); the camera cell is not offered, so needCamera changes nothing.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {
    /**
     * Boxing's Mode also has VIDEO.
     */
    public enum Mode {SINGLE_IMG, MULTI_IMG}

    private final Mode mode;
    private int placeHolderRes;
    private boolean gif;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    /**
     * Boxing keeps iconRes as the camera cell's icon; this stub drops it.
     */
    public BoxingConfig needCamera(int iconRes) {
        return this;
    }

    public BoxingConfig needGif() {
        gif = true;
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption option) {
        cropOption = option;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int res) {
        placeHolderRes = res;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isNeedGif() {
        return gif;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }

    public int getMediaPlaceHolderRes() {
        return placeHolderRes;
    }
}
