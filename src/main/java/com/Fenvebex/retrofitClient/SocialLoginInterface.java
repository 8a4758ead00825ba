/*
 * Declares the Retrofit call that posts login details as one form body to the login endpoint: a
 * partner id, provider identity, credentials, profile fields and device fields.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.SocialLoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SocialLoginInterface {

    /**
     * Each argument becomes a form field under the key shown. Retrofit leaves out any field whose
     * value is null, so optional values may be passed as null.
     */
    @FormUrlEncoded
    @POST("login")
    Call<SocialLoginResponse>
    getSocialLoginResponse(@Field("partnerid") String partnerid, @Field("authuid") String authuid, @Field("authprovider") String authprovider,
                           @Field("email") String email, @Field("userpassword") String userpassword, @Field("country") String country,
                           @Field("newsletter") String newsletter, @Field("type") String type, @Field("os") String os, @Field("uuid") String uuid,
                           @Field("name") String name, @Field("dob") String dob);

}
