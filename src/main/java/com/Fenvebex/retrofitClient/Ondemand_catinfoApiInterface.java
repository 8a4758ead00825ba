/*
 * Declares a Retrofit form POST to catinfo sending partner, category and country, parsed into
 * Catinfo_root.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Catinfo_root;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Ondemand_catinfoApiInterface {

    /**
     * categoryid is a String here, so a numeric id must be turned into text first.
     */
    @FormUrlEncoded
    @POST("catinfo")
    Call<Catinfo_root> getcatinfodata(

            @Field("partnerid") String partnerid,
            @Field("categoryid") String categoryid,
            @Field("countrycode") String countrycode

    );
}
