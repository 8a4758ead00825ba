/*
 * Declares a Retrofit form POST to livefeed needing only a partner id and a country code.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.LiveResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LiveApiInterface {

    @FormUrlEncoded
    @POST("livefeed")
    Call<LiveResponse> getLiveResponse(
            @Field("partnerid") String partnerid,
            @Field("countrycode") String countrycode);
}
