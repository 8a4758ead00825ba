/*
 * Retrofit contract with three form posts that all go to the same watch_later endpoint and differ
 * only in their arguments.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.WatchLaterResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WatchLaterApiInterface {

    /**
     * Sends no entryid field, unlike the two calls below.
     */
    @FormUrlEncoded
    @POST("watch_later")
    Call<WatchLaterResponse>
    getwatchlaterResponse(@Field("partnerid") String partnerid, @Field("userid") int userid, @Field("tag") String tag, @Field("countrycode") String countrycode);

    /**
     * Builds exactly the same request as setwatchlater for the same arguments. Only the tag and
     * entryid values passed tell the two operations apart.
     */
    @FormUrlEncoded
    @POST("watch_later")
    Call<WatchLaterResponse>
    getwatchlaterResponsedelete(@Field("partnerid") String partnerid, @Field("userid") int userid, @Field("tag") String tag, @Field("countrycode") String countrycode, @Field("entryid") String entryid);

    @FormUrlEncoded
    @POST("watch_later")
    Call<WatchLaterResponse>
    setwatchlater(@Field("partnerid") String partnerid, @Field("userid") int userid, @Field("tag") String tag, @Field("countrycode") String countrycode, @Field("entryid") String entryid);

}
