/*
 * Declares one Retrofit form POST to the relative path advinfo that sends a partner id and parses
 * AdConfigModel.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.AdConfigModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdConfigApi {

    @FormUrlEncoded
    @POST("advinfo")
    Call<AdConfigModel> getAdConfig(
            @Field("partnerid") String parnerid

    );
}
