/*
 * Declares two Retrofit form POSTs at host-root paths: an email to /forgot_password, then email,
 * user id, code and new password to /reset_password; both parse ForgotResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.ForgotResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgotApiInterface {

    @FormUrlEncoded
    @POST("/forgot_password")
    Call<ForgotResponse> getForgotResponse(
            @Field("email") String email,
            @Field("partnerid") String partnerid);

    /**
     * userid is an int and always sent, while a null String among email, code or password is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("/reset_password")
    Call<ForgotResponse> resetPassword(
            @Field("email") String email,
            @Field("userid") int userid,
            @Field("code") String code,
            @Field("password") String password,
            @Field("partnerid") String partnerid);
}
