/*
 * Retrofit contract for paged category data, sent with page, limit and country code.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.ViewallResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ViewAllApiInterface {

    /**
     * Because of the leading slash, Retrofit resolves category_data against the host root of the
     * base URL and drops any path the base URL carries.
     */
    @FormUrlEncoded
    @POST("/category_data")
    Call<ViewallResponse> getViewall(@Field("partnerid") String partnerid, @Field("categoryid") String categoryid, @Field("page") int page, @Field("limit") int limit, @Field("countrycode") String code);
}
