/*
 * Declares a Retrofit form POST to /email_check, resolved from the host root and parsed into
 * EmailCheckResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.EmailCheckResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmailCheckApiInterface {

    /**
     * The email argument is sent under the form key authuid, not email.
     */
    @FormUrlEncoded
    @POST("/email_check")
    Call<EmailCheckResponse> emailCheck(
            @Field("authuid") String email,
            @Field("partnerid") String partnerid);
}
