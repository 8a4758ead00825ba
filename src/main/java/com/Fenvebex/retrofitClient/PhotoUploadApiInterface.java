/*
 * Declares a Retrofit multipart POST to upload that combines one file part with partnerid, uid and
 * fileAction text parts.
 */
package com.Fenvebex.retrofitClient;

import com.Fenvebex.models.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PhotoUploadApiInterface {

    /**
     * The file is a prebuilt MultipartBody.Part, so its name, filename and type come from the
     * caller, while the other parts take names from their annotations.
     */
    @Multipart
    @POST("upload")
    Call<UploadResponse> getuploadResponse(
            @Part MultipartBody.Part file,
            @Part("partnerid") RequestBody partnerid,
            @Part("uid") RequestBody uid,
            @Part("fileAction") RequestBody fileAction);
}
