/*
 * Declares a Retrofit form POST to host-root /profile_update carrying profile fields for the user
 * given by uid.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.ProfileResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProfileApiInterface {

    /**
     * The user key here is uid, not userid; every value is a String, and null ones are left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("/profile_update")
    Call<ProfileResponse> getProfileResponse(
            @Field("partnerid") String partnerid,
            @Field("uid") String uid,
            @Field("tag") String tag,
            @Field("dob") String dob,
            @Field("country") String country,
            @Field("state") String state,
            @Field("gender") String gender,
            @Field("mobile") String mobile,
            @Field("name") String name);
}
