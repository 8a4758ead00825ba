/*
 * Retrofit contract that fetches media info for a category one page at a time. It posts the
 * category id, partner id and an int page number.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoListApiInterface {

    @FormUrlEncoded
    @POST("mediainfo")
    Call<VideoListResponse>
    getVideoListResponse(@Field("category_id") String category_id, @Field("partnerid") String partnerid, @Field("page") int page);

}
