/*
 * Declares a Retrofit form POST to series_subdata sending partner id, user id and category id,
 * parsed into SeasonSeriesResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.SeasonSeriesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SeasonSeriesApiInterface {

    /**
     * categoryid is an int and always sent, while userid is a String here.
     */
    @FormUrlEncoded
    @POST("series_subdata")
    Call<SeasonSeriesResponse> getSeasonSeries(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("categoryid") int categoryid
    );
}
