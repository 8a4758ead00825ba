/*
 * Declares a Retrofit POST to the relative path json with no form fields, parsed into Ipmodel.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.Ipmodel;

import retrofit2.Call;
import retrofit2.http.POST;

public interface IpApiInterface {
    @POST("json")
    Call<Ipmodel> getPublicIp();
}
