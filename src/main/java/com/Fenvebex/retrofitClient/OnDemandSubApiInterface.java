package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.OndemandResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OnDemandSubApiInterface {
    /**
     * Fields go out as categoryid, then countrycode, then partnerid, per the annotations.
     */
    @FormUrlEncoded
    @POST("ondemand")
    Call<OndemandResponse> getOnDemandResponse(
            @Field("categoryid") String countrycode,
            @Field("countrycode") String uuid,
            @Field("partnerid") String partnerid);
}
