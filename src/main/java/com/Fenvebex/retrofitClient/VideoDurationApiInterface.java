/*
 * Retrofit contract that posts a duration for a tag and user to the videoduration endpoint. The
 * int userid and duration go into the form as their decimal text.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.VideoDurationModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoDurationApiInterface {
    @FormUrlEncoded
    @POST("videoduration")
    Call<VideoDurationModel>
    getvideodurationResponse(@Field("partnerid") String partnerid, @Field("userid") int userid, @Field("tag") String tag, @Field("duration") int duration);
}
