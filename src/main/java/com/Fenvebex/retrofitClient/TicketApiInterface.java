/*
 * Retrofit contract that posts a message with partner, user, country code and tag to the ticket
 * endpoint. The returned Call sends nothing until it is executed or enqueued.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.TicketResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TicketApiInterface {
    @FormUrlEncoded
    @POST("ticket")
    Call<TicketResponse>
    getTicketResponse(@Field("partnerid") String partnerid, @Field("userid") String userid, @Field("msg") String msg, @Field("countrycode") String countrycode,
                             @Field("tag") String tag);
}
