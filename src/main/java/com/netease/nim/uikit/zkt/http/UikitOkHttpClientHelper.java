/*
 * Lazily creates one shared OkHttpClient for the HTTP layer. It uses 60-second connect, read and
 * write timeouts, retry on connection failure, a UikitRetryIntercepter, and the disk cache from
 * UikitCacheHelper. A full-body logging interceptor is added only when Logger.enabled is true.
 * UikitRetrofitHelper takes its client from here.
 */
package com.netease.nim.uikit.zkt.http;

import app.fragment.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class UikitOkHttpClientHelper {
    public static UikitOkHttpClientHelper clientHelper;
    public final Cache cache;
    public OkHttpClient mClient;
    public static final long TIMEOUT = 60;

    public UikitOkHttpClientHelper() {
        // Getting the cache here means creating this helper also creates the cache folder.
        cache = UikitCacheHelper.getInstance().getCache();
    }

    public static UikitOkHttpClientHelper getInstance() {
        if (clientHelper == null) {
            synchronized (UikitOkHttpClientHelper.class) {
                if (clientHelper == null) {
                    clientHelper = new UikitOkHttpClientHelper();
                }
            }
        }
        return clientHelper;
    }

    public OkHttpClient getOkHttpClient() {
        try {
            if (mClient == null) {
                final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                            .addInterceptor(new UikitRetryIntercepter(0))
                            .cache(cache);
                if (Logger.enabled) {
                    // Added after the retry interceptor, so it sits inside it and logs every
                    // attempt the retry loop makes.
                    builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
                }
                mClient = builder.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mClient;
    }
}
