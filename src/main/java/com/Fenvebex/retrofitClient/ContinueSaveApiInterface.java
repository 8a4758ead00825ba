/*
 * Declares a Retrofit form POST to continue_watching that sends a played value for one entry and
 * user.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.ContinueSaveResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContinueSaveApiInterface {

    /**
     * userid and played are ints written as decimal text, so they are always sent, while a null
     * String argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("continue_watching")
    Call<ContinueSaveResponse> getContinueResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") int userid,
            @Field("countrycode") String countrycode,
            @Field("played") int played,
            @Field("entryid") String entryid,
            @Field("tag") String tag);
}
