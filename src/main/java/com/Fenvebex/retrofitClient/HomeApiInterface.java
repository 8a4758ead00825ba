/*
 * Declares a Retrofit form POST to the host-root /home path for one page of data.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.RootElements;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApiInterface {

    /**
     * page is a String, so page 2 must be passed as "2".
     */
    @FormUrlEncoded
    @POST("/home")
    Call<RootElements> getHomeData(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("countrycode") String countrycode,
            @Field("page") String page);
}
