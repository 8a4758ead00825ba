/*
 * Declares two overloads of one Retrofit form POST to /videoinfo that differ only in the second
 * field: an int categoryid or a String entryid.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.InfoModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InformationApiInterface {

    /**
     * Java picks the overload from the argument's static type: passing 7 selects this one and
     * sends categoryid=7, while passing "7" sends entryid=7.
     */
    @FormUrlEncoded
    @POST("/videoinfo")
    Call<InfoModel> getObjectWithNestedArray(

            @Field("partnerid") String partnerid,
            @Field("categoryid") int categoryid,
            @Field("countrycode") String countrycode,
            @Field("userid") int userid
    );

    @FormUrlEncoded
    @POST("/videoinfo")
    Call<InfoModel> getObjectWithNestedArray(

            @Field("partnerid") String partnerid,
            @Field("entryid") String entryid,
            @Field("countrycode") String countrycode,
            @Field("userid") int userid
    );
}
