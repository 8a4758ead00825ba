/*
 * Declares a Retrofit form POST to host-root /logout sending partner id, user id and device uuid.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.LogOutResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogoutApiInterface {
    /**
     * All three are Strings; a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("/logout")
    Call<LogOutResponse> logout(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("uuid") String uuid);
}
