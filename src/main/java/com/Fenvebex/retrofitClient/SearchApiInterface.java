/*
 * Declares a Retrofit form POST to host-root /search sending a partner id, tag and country code.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.SearchResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchApiInterface {

    /**
     * tag is form-encoded, so a tag holding & goes out as %26; pass raw text.
     */
    @FormUrlEncoded
    @POST("/search")
    Call<SearchResponse> getSearchResponse(
            @Field("partnerid") String partnerid,
            @Field("tag") String tag,
            @Field("countrycode") String countrycode);
}
