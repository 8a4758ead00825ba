/*
 * Declares a Retrofit form POST to like sending a vlike string for one entry with partner, user
 * and country.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.LikeResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LikeApiInterface {

    /**
     * userid is an int and always sent; the String values are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("like")
    Call<LikeResponse> getLikeResponse(
            @Field("partnerid") String partnerid,
            @Field("entryid") String entryid,
            @Field("userid") int userid,
            @Field("countrycode") String countrycode,
            @Field("vlike") String vlike);
}
