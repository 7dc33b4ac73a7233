/*
 * Builds the Retrofit instances that create UikitApiService. Calls are subscribed on the io
 * scheduler through the RxJava2 adapter and bodies are parsed with Gson. Every instance uses the
 * shared OkHttpClient. getService reuses one Retrofit held by the singleton, while
 * getServiceByHost builds a new one on every call.
 */
package com.netease.nim.uikit.zkt.http;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UikitRetrofitHelper {
    public static UikitRetrofitHelper helper;
    public Retrofit mRetrofit;
    public final OkHttpClient mClient;

    public UikitRetrofitHelper() {
        // Getting the client here also creates the OkHttp helper and the disk cache on first use.
        mClient = UikitOkHttpClientHelper.getInstance().getOkHttpClient();
    }

    public static UikitRetrofitHelper getInstance() {
        if (helper == null) {
            synchronized (UikitRetrofitHelper.class) {
                if (helper == null) helper = new UikitRetrofitHelper();
            }
        }
        return helper;
    }

    private Retrofit getRetrofit(String host) {
        // The host only matters on the first call, because later calls get the cached instance
        // with its original base URL whatever host they pass.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(mClient).build();
        }
        return mRetrofit;
    }

    public static <T> T getService(String base, Class<T> clazz) {
        return getInstance().getRetrofit(base).create(clazz);
    }

    public static UikitApiService getServiceByHost(String host) {
        // This instance is not cached, so each call uses the given host and still shares the same
        // OkHttpClient.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(UikitOkHttpClientHelper.getInstance().getOkHttpClient())
                .build();
        return retrofit.create(UikitApiService.class);
    }

    public static UikitApiService getService() {
        // The default service is built against UikitUrls.HOST_BASE.
        return getService(UikitUrls.HOST_BASE, UikitApiService.class);
    }
}
