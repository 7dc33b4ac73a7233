/*
 * Hands out the TeacherApi service that UikitRetrofitHelper builds for UikitUrls.HOST_BASE, so
 * every request made through it goes to that base.
 */
package app.network;

import app.network.api.TeacherApi;

import com.netease.nim.uikit.zkt.http.UikitRetrofitHelper;
import com.netease.nim.uikit.zkt.http.UikitUrls;

/**
 * The app's server API, at the one server address that the chat hook uses too.
 */
public class RetrofitManager {
    public static TeacherApi getService() {
        return UikitRetrofitHelper.getService(UikitUrls.HOST_BASE, TeacherApi.class);
    }
}
