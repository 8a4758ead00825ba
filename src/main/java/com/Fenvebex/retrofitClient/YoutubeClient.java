/*
 * Retrofit contract that posts a partner id and a category id to the qtcase endpoint and parses
 * the reply as Ytroot.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Ytroot;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YoutubeClient {
    @FormUrlEncoded
    @POST("qtcase")
    Call<Ytroot>
    getytData(@Field("partnerid") String partnerid, @Field("categoryid") String categoryid);

}
