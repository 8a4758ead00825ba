/*
 * Retrofit contract that asks the ticket_history endpoint for a user's tickets. It sends partner
 * id, user id, device and country code as form fields and parses a TicketHistoryResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.TicketHistoryResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TicketHistoryApiInterface {
    @FormUrlEncoded
    @POST("ticket_history")
    Call<TicketHistoryResponse>
    getTicketHistoryResponse(@Field("partnerid") String partnerid, @Field("userid") String userid, @Field("device") String device, @Field("countrycode") String countrycode
                           );
}
