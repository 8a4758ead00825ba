/*
 * Declares a Retrofit form POST to playlist that sends pid with partner, user, country and tag but
 * no playlist or entryid fields.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.CreatePlaylistResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeletePlaylistApiInterface {

    /**
     * The reply is parsed into CreatePlaylistResponse, the type CreatePlaylistApiInterface also
     * uses.
     */
    @FormUrlEncoded
    @POST("playlist")
    Call<CreatePlaylistResponse> getcreateplaylistResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") int userid,
            @Field("countrycode") String countrycode,
            @Field("tag") String tag,
            @Field("pid") String pid);
}
