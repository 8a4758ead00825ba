/*
 * Declares a Retrofit form POST to catinfo sending a partner id and an int category id, parsed
 * into Pollytroot.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Pollytroot;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PollywoodClient {

    /**
     * The int categoryid is always sent, as decimal text.
     */
    @FormUrlEncoded
    @POST("catinfo")
    Call<Pollytroot> getytData(
            @Field("partnerid") String partnerid,
            @Field("categoryid") int categoryid
    );

}
