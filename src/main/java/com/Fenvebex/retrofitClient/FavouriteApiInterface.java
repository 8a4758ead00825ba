/*
 * Declares a Retrofit form POST to favourite for one entry, scoped by partner, user, country code
 * and tag.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.FavouriteResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FavouriteApiInterface {

    /**
     * userid is an int, always sent as decimal text, so 42 goes out as userid=42.
     */
    @FormUrlEncoded
    @POST("favourite")
    Call<FavouriteResponse> getfavouriteResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") int userid,
            @Field("countrycode") String countrycode,
            @Field("tag") String tag,
            @Field("entryid") String entryid);
}
