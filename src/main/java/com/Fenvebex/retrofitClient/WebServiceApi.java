/*
 * Retrofit contract that posts partner, category, user and country code to category_info and
 * parses the reply as a WebSeriesResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.WebSeriesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WebServiceApi {

    @FormUrlEncoded
    @POST("category_info")

    Call<WebSeriesResponse>
    getWebSeriesApi(@Field("partnerid") String partnerid, @Field("categoryid") String categoryid,
                    @Field("userid") String userid, @Field("countrycode") String countrycode);

}
