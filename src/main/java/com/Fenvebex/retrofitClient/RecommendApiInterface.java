/*
 * Declares a Retrofit form POST to recommend sending partner, country code and user id, parsed
 * into Recommendmodel.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Recommendmodel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecommendApiInterface {

    /**
     * Each returned Call runs only once; clone() it to repeat the request.
     */
    @FormUrlEncoded
    @POST("recommend")
    Call<Recommendmodel> getRecommendData(
            @Field("partnerid") String partnerid,
            @Field("countrycode") String countrycode,
            @Field("userid") String userid
    );
}
