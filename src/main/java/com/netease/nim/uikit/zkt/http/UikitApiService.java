/*
 * Retrofit interface for a single form-encoded POST, resolved against the base URL of whichever
 * Retrofit instance creates it. It returns a Single of BaseResp, and the field names are sent
 * exactly as written.
 */
package com.netease.nim.uikit.zkt.http;

import com.netease.nim.uikit.zkt.bean.BaseResp;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UikitApiService {
    @FormUrlEncoded
    @POST("index.php/api/v1_0_teacher.message/msg")
    Single<BaseResp> postSendMsg(@Field("user_id") String user_id,
                                 @Field("user_token") String user_token,
                                 @Field("neteasy_name") String neteasy_name,
                                 @Field("content") String content);
}
