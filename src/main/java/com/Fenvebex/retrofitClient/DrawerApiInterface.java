/*
 * Declares two Retrofit form POSTs for menu data: leftmenu with a country code, and menu without
 * one.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.DrawerBean;
import com.Fenvebex.models.NavModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DrawerApiInterface {

    @FormUrlEncoded
    @POST("leftmenu")
    Call<DrawerBean> getLeftMenu(
            @Field("partnerid") String part,
            @Field("userid") String user,
            @Field("countrycode") String countrycode

    );

    /**
     * The leading slash resolves this path from the host root, replacing the base URL path, while
     * leftmenu is appended to it; a base path of /api/ gives /menu and /api/leftmenu.
     */
    @FormUrlEncoded
    @POST("/menu")
    Call<NavModel> getMenu(
            @Field("partnerid") String part,
            @Field("userid") String user

    );

}
