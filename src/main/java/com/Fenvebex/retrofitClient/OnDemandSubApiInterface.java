/*
 * Declares a Retrofit form POST to ondemand that adds a country code to the category and partner
 * ids.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.OndemandResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OnDemandSubApiInterface {
    /**
     * The order is categoryid, countrycode, partnerid; swapping two Strings compiles but sends
     * values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("ondemand")
    Call<OndemandResponse> getOnDemandResponse(
            @Field("categoryid") String categoryid,
            @Field("countrycode") String countrycode,
            @Field("partnerid") String partnerid);
}
