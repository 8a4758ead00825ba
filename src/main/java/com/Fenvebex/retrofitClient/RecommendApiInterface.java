package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Recommendmodel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecommendApiInterface {

    /**
     * Keys follow the annotations: uuu is partnerid, device is countrycode, device_model is
     * userid.
     */
    @FormUrlEncoded
    @POST("recommend")
    Call<Recommendmodel> getRecommendData(
            @Field("partnerid") String uuu,
            @Field("countrycode") String device,
            @Field("userid") String device_model
    );
}
