/*
 * Retrofit contract that posts a tag, code and partner id as form fields to the region endpoint
 * and parses the reply as a StateResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.StateResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StateApiInterface {
    @FormUrlEncoded
    @POST("region")
    Call<StateResponse>
    getstateResponse(@Field("tag") String tag, @Field("code") String code, @Field("partnerid") String partnerid);
}
