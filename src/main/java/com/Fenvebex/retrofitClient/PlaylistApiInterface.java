/*
 * Declares a Retrofit form POST to playlistmetadata for one playlist pid, scoped by user, country,
 * partner and tag.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.PlaylistvideoResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlaylistApiInterface {

    /**
     * userid comes first and partnerid fourth, so a positional mix-up compiles and sends values
     * under the wrong keys.
     */
    @FormUrlEncoded
    @POST("playlistmetadata")
    Call<PlaylistvideoResponse> getVideoPlaylistResponse(
            @Field("userid") String userid,
            @Field("pid") String pid,
            @Field("countrycode") String countrycode,
            @Field("partnerid") String partnerid,
            @Field("tag") String tag);
}
