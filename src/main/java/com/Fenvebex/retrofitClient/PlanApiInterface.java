/*
 * Declares a Retrofit form POST to plan_details sending partner, user and country code, parsed
 * into Planmodel.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Planmodel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanApiInterface {

    @FormUrlEncoded
    @POST("plan_details")
    Call<Planmodel> getplaninfo(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("countrycode") String countrycode

    );
}
