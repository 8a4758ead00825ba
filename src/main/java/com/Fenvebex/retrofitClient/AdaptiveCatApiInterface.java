/*
 * Declares a Retrofit form POST to catinfo that pages through one category; offset and limit
 * travel as strings, so an offset of 20 must be passed as "20".
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.OndemandResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdaptiveCatApiInterface {

    @FormUrlEncoded
    @POST("catinfo")
    Call<OndemandResponse> getOnDemandResponse(
            @Field("categoryid") String categoryid,
            @Field("offset") String offset,
            @Field("limit") String limit,
            @Field("partnerid") String partnerid);
}
