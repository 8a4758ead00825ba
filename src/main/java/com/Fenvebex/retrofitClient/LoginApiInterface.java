/*
 * Declares a Retrofit form POST to the host-root /login path carrying email and password, an
 * authuid and authprovider pair, and device and profile fields in one form.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApiInterface {

    /**
     * Every argument is a String, so any passed as null is left out of the form rather than sent
     * as an empty key.
     */
    @FormUrlEncoded
    @POST("/login")
    Call<LoginResponse> getLoginResponse(
            @Field("email") String email,
            @Field("userpassword") String userpassword,
            @Field("partnerid") String partnerid,
            @Field("authuid") String authuid,
            @Field("authprovider") String authprovider,
            @Field("country") String country,
            @Field("newsletter") String newsletter,
            @Field("type") String type,
            @Field("os") String os,
            @Field("uuid") String uuid,
            @Field("name") String name,
            @Field("dob") String dob);
}
