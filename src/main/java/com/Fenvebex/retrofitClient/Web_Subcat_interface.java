/*
 * Retrofit contract for paged data under one category, tied to a user and a country.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.WebSeriesSubcatResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Web_Subcat_interface {
    /**
     * The page is an int but limit is a String, so callers pass limit in its text form. The path
     * has no leading slash, so it resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("category_data")

    Call<WebSeriesSubcatResponse>
    getWebSeries_subcatApi(@Field("partnerid") String partnerid, @Field("categoryid") String categoryid,
                           @Field("userid") String userid, @Field("page") int page,@Field("limit") String limit, @Field("countrycode") String countrycode);

}
