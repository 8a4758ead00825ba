/*
 * Pairs a two-method loading-indicator callback contract with a nested Retrofit declaration of a
 * form POST to the relative path response; a class implementing the outer interface supplies only
 * the two loading methods.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.PaymentResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BaseInterface {

    /**
     * A member interface is implicitly static and public, so Retrofit can build it from
     * BaseInterface.PaymentResponseApiResponse.class with no BaseInterface implementation.
     */
    interface PaymentResponseApiResponse {

    @FormUrlEncoded
    @POST("response")
    Call<PaymentResponseModel> getPaymentresponse(

            @Field("orderid") String orderid,
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("payment_for") String payment_for,
            @Field("plan_days") String plan_days,
            @Field("planid") String planid,
            @Field("countrycode") String countrycode);
    }

    void onShowLoading(String message);
    void onHideLoading();
}
