/*
 * Declares a Retrofit form POST to host-root /signup sending account, profile and device fields,
 * parsed into SignupResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.SignupResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignupApiInterface {

    /**
     * partnerid comes last, and username and name are separate keys; with eleven Strings in a row,
     * a misplaced argument compiles but is sent under the wrong key.
     */
    @FormUrlEncoded
    @POST("/signup")
    Call<SignupResponse> signUp(
            @Field("username") String username,
            @Field("email") String email,
            @Field("password") String password,
            @Field("dob") String dob,
            @Field("country") String country,
            @Field("newsletter") String newsletter,
            @Field("type") String type,
            @Field("os") String os,
            @Field("uuid") String uuid,
            @Field("name") String name,
            @Field("partnerid") String partnerid

    );
}
