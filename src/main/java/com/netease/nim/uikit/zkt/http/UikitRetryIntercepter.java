/*
 * OkHttp interceptor that sends a request again while the response is unsuccessful and retryNum is
 * below maxRetry. isSuccessful holds only for codes 200 to 299. An IOException thrown by proceed
 * leaves this method without a retry.
 */
package com.netease.nim.uikit.zkt.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UikitRetryIntercepter implements Interceptor {
    public int maxRetry;        //最大重试次数
    public int retryNum = 0;   // 假如设置为1，请实际上请求了2次

    public UikitRetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        System.out.println("retryNum=" + retryNum);
        Response response = chain.proceed(req);
        // With maxRetry 2 and every response failing, the request is sent three times.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            System.out.println("retryNum=" + retryNum);
            response = chain.proceed(req);
        }
        return response;
    }
}
