/*
 * Declares a Retrofit form POST to host-root /notification sending an app token with device uuid,
 * os, device, model, state and tag for a user.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.NotificationResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationTokenApiInterface {

    /**
     * All nine values are Strings, so the form holds up to nine keys, skipping any passed as null;
     * adjacent Strings can be swapped without a compile error.
     */
    @FormUrlEncoded
    @POST("/notification")
    Call<NotificationResponse> getNotificationResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("app_token") String app_token,
            @Field("uuid") String uuid,
            @Field("os") String os,
            @Field("device") String device,
            @Field("device_model") String device_model,
            @Field("state") String state,
            @Field("tag") String tag);
}
