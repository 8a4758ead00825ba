/*
 * Declares a Retrofit form POST to dob_update sending a date of birth string for one partner and
 * user.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.DobResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DobApiInterface {

    /**
     * dob is sent exactly as the caller formats it; no date conversion happens here.
     */
    @FormUrlEncoded
    @POST("dob_update")
    Call<DobResponse> getObjectWithNestedValue(

            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("dob") String dob

    );
}
