/*
 * Declares a Retrofit form POST to the relative path response, sending order id, currency, amount,
 * plan and country details for a user, parsed into PaymentResponseModel.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.PaymentResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentResponseApiResponse {


        /**
         * amount and plan_days are text, so a 30-day plan goes out as plan_days=30 only when "30"
         * is passed; nothing converts numbers here.
         */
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
