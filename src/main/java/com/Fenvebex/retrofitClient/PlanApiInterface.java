package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Planmodel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanApiInterface {

    /**
     * Form keys are partnerid, userid and countrycode, taken from the annotations.
     */
    @FormUrlEncoded
    @POST("plan_details")
    Call<Planmodel> getplaninfo(
            @Field("partnerid") String partner,
            @Field("userid") String useri,
            @Field("countrycode") String countryco

    );
}
