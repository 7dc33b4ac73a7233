/*
 * Holds an image URL with a selection flag that starts false.
 */
package com.welvozo.langguo.bean.other;

public class ImageBean {
    public ImageBean(String url) {
        this.url = url;
    }

    public boolean isSelected = false;
    public String url;
}
