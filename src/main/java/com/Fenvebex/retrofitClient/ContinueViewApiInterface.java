/*
 * Declares a Retrofit form POST to continue_watching that sends only partner, user and tag, with
 * no entry or played fields, parsed into ContinueViewResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.ContinueViewResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContinueViewApiInterface {


    @FormUrlEncoded
    @POST("continue_watching")
    Call<ContinueViewResponse> getContinueviewResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("tag") String tag);
}
