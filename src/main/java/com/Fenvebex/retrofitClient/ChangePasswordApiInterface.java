/*
 * Declares a Retrofit form POST to change_password sending the old and new password with partner
 * and user ids.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.ChangepwdResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChangePasswordApiInterface {

    /**
     * Form encoding escapes each value, so a password holding & goes out as %26; pass raw text.
     */
    @FormUrlEncoded
    @POST("change_password")
    Call<ChangepwdResponse> getpwdResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("oldpass") String oldpass,
            @Field("newpass") String newpass);
}
