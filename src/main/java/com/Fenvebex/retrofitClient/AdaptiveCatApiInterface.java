package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.OndemandResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdaptiveCatApiInterface {

    /**
     * Keys come from the annotations, not the parameter names: the second argument is sent as
     * offset, the third as limit.
     */
    @FormUrlEncoded
    @POST("catinfo")
    Call<OndemandResponse> getOnDemandResponse(
            @Field("categoryid") String countrycode,
            @Field("offset") String uuid,
            @Field("limit") String vlike,
            @Field("partnerid") String partnerid);
}
