/*
 * Declares a Retrofit form POST to playlist that carries playlist, entryid and pid values with
 * partner, user, country and tag.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.CreatePlaylistResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreatePlaylistApiInterface {

    /**
     * A null String argument is dropped from the form, while the int userid is always sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("playlist")
    Call<CreatePlaylistResponse> getcreateplaylistResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") int userid,
            @Field("countrycode") String countrycode,
            @Field("tag") String tag,
            @Field("playlist") String playlist,
            @Field("entryid") String entryid,
            @Field("pid") String pid);
}
