/*
 * Retrofit contract that posts user id, country code and partner id to the playlistview endpoint
 * and parses the reply as a ViewPlaylistResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.ViewPlaylistResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ViewPlaylistApiInterface {
    @FormUrlEncoded
    @POST("playlistview")
    Call<ViewPlaylistResponse>
    getVideoPlaylistResponse(@Field("userid") String userid, @Field("countrycode") String countrycode, @Field("partnerid") String partnerid);
}
