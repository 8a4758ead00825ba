/*
 * Declares a Retrofit form POST to payment_details that sends one payment's plan, day count, order
 * and transaction ids, status, mode, currency, amount, date and email.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.PaymentResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentApiInterface {

    /**
     * All thirteen values are Strings, so amount and date go out exactly as the caller formats
     * them, such as "99.00"; adjacent parameters can be swapped with no compile error.
     */
    @FormUrlEncoded
    @POST("payment_details")
    Call<PaymentResponse> getPaymentResponse(
            @Field("partnerid") String partnerid,
            @Field("userid") String userid,
            @Field("planid") String planid,
            @Field("days") String days,
            @Field("order_id") String order_id,
            @Field("tr_id") String tr_id,
            @Field("order_status") String order_status,
            @Field("status_msg") String status_msg,
            @Field("payment_mode") String payment_mode,
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("trans_date") String trans_date,
            @Field("emailid") String emailid);
}
