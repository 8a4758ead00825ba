/*
 * Holds the single "DB_response" string from a JSON reply, read and written through a getter and
 * setter.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse {
    @Expose
    @SerializedName("DB_response")
    private String DB_response;

    public String getDB_response() {
        return DB_response;
    }

    public void setDB_response(String dB_response) {
        this.DB_response = dB_response;
    }
}
