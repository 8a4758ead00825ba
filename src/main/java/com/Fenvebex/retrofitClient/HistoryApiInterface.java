package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.HistoryResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HistoryApiInterface {
/**
 * Keys follow the annotations: the first argument is sent as userid, the second as countrycode.
 */
@FormUrlEncoded
    @POST("userhistory")
    Call<HistoryResponse> getHistoryResponse(
        @Field("userid") String countrycode,
        @Field("countrycode") String uuid,
        @Field("partnerid") String partnerid);
}
