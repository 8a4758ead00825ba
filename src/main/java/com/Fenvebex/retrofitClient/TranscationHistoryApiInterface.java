/*
 * Retrofit contract that sends the same four form fields as the ticket history request. It posts
 * them to trans_history instead and parses the reply as a TransactionhistoryResponse.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.TransactionhistoryResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TranscationHistoryApiInterface {
    @FormUrlEncoded
    @POST("trans_history")
    Call<TransactionhistoryResponse>
    getTranscationtHistoryResponse(@Field("partnerid") String partnerid, @Field("userid") String userid, @Field("device") String device, @Field("countrycode") String countrycode
    );
}
