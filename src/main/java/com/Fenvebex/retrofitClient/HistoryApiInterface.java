/*
 * Declares a Retrofit form POST to userhistory sending user id, country code and partner id.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.HistoryResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HistoryApiInterface {
/**
 * All three values are Strings; any passed as null is left out of the form body.
 */
@FormUrlEncoded
    @POST("userhistory")
    Call<HistoryResponse> getHistoryResponse(
        @Field("userid") String userid,
        @Field("countrycode") String countrycode,
        @Field("partnerid") String partnerid);
}
