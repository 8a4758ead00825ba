/*
 * Declares a Retrofit form POST to relatedvideo sending an entry id with partner, user and
 * country, parsed into RelatedVideoResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.RelatedVideoResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RelatedVideoApiInterface {

    /**
     * userid is an int, so a caller holding it as text must parse it first.
     */
    @FormUrlEncoded
    @POST("relatedvideo")
    Call<RelatedVideoResponse> getrelatedResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") int userid,
            @Field("countrycode") String countrycode,
            @Field("entryid") String entryid);
}
