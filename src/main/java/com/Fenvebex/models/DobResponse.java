/*
 * Holds the one string read from the "DB_response" JSON key, with a getter and setter.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class DobResponse {
    @SerializedName("DB_response")
    private String DB_response;

    public String getDB_response() {
        return DB_response;
    }

    public void setDB_response(String DB_response) {
        this.DB_response = DB_response;
    }
}
