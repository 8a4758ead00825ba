/*
 * Declares a Retrofit form POST to category_subdata sending category and partner ids, parsed into
 * OndemandResponse rather than Moviecat.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.OndemandResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OnDemandApiInterface {

    @FormUrlEncoded
    @POST("category_subdata")
    Call<OndemandResponse> getOnDemandResponse(
            @Field("categoryid") String categoryid,
            @Field("partnerid") String partnerid

    );
}
