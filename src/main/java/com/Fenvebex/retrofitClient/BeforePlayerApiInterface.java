/*
 * Declares a Retrofit form POST to videometadata for one entry id, scoped by partner, country code
 * and tag.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.BeforePlayerModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BeforePlayerApiInterface {

    /**
     * Nothing is sent until the returned Call is executed or enqueued, and each Call runs only
     * once; clone() it to repeat.
     */
    @FormUrlEncoded
    @POST("videometadata")
    Call<BeforePlayerModel> getObjectWithNestedArray(

            @Field("partnerid") String partnerid,
            @Field("entryid") String entryid,
            @Field("countrycode") String countrycode,
            @Field("tag") String tag
    );
}
