/*
 * Declares a Retrofit form POST to category_subdata sending a category id and a partner id, parsed
 * into Moviecat.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Moviecat;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Movie_Cat {

    @FormUrlEncoded
    @POST("category_subdata")
    Call<Moviecat> getMoviecat(
            @Field("categoryid") String categoryid,
            @Field("partnerid") String partnerid

    );

}
