/*
 * Retrofit contract that posts a partner id, user id, coupon and order id to the subscription_code
 * endpoint. The returned Call yields a SubscriptioncodeResponse once it is executed or enqueued.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.SubscriptioncodeResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubscriptioncodeApiInterface {
    @FormUrlEncoded
    @POST("subscription_code")
    Call<SubscriptioncodeResponse>
    getSubscriptioncodeResponse(@Field("partnerid") String partnerid, @Field("userid") String userid, @Field("coupon") String coupon, @Field("orderid") String orderid);
}
