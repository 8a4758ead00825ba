package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.BeforePlayerModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BeforePlayerApiInterface {

    /**
     * Keys come from the annotations: productid goes out as partnerid, playerType as entryid,
     * languageCode as countrycode.
     */
    @FormUrlEncoded
    @POST("videometadata")
    Call<BeforePlayerModel> getObjectWithNestedArray(

            @Field("partnerid") String productid,
            @Field("entryid") String playerType,
            @Field("countrycode") String languageCode,
            @Field("tag") String tag
    );
}
