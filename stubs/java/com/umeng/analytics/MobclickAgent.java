// Stand-in for Umeng analytics: no analytics service here.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    /**
     * Does nothing here, unlike Umeng, which sets how page views are collected.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
