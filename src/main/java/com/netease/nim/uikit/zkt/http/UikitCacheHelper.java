/*
 * Lazily creates one shared helper and one OkHttp disk cache. The constructor creates a "mycache"
 * folder under the app's external cache directory if it is absent. getCache builds the Cache there
 * on its first call, with maxSize of 8 * 1024 * 1024 = 8,388,608 bytes.
 */
package com.netease.nim.uikit.zkt.http;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import okhttp3.Cache;

public class UikitCacheHelper {
    public static UikitCacheHelper helper;
    public static long maxSize = 8 * 1024 * 1024; // 缓存大小 8M
    /**
     * This field is static but is set by the constructor, so it is filled only after getInstance
     * has run.
     */
    public static File cacheFile;
    public Cache mCache;

    public UikitCacheHelper() {
        //sd卡缓存路径
        cacheFile = new File(Utils.getApp().getExternalCacheDir(), "mycache");
        //缓存文件夹
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
    }

    public static UikitCacheHelper getInstance() {
        if (helper == null) {
            synchronized (UikitCacheHelper.class) {
                // The null check runs again inside the lock so that two threads that both saw null
                // do not each create a helper.
                if (helper == null) helper = new UikitCacheHelper();
            }
        }
        return helper;
    }

    public Cache getCache() {
        if (mCache == null) {
            // maxSize is read only at this first call, so changing it later has no effect on a
            // cache that already exists.
            mCache = new Cache(cacheFile, maxSize);
        }
        return mCache;
    }
}
