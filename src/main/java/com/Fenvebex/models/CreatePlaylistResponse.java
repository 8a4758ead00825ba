/*
 * Reads the "Message" JSON key into the field Mesage and "status" into an int, so a missing status
 * reads as 0.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class CreatePlaylistResponse {


    public String getMesage() {
        return Mesage;
    }

    public void setMesage(String mesage) {
        Mesage = mesage;
    }

    @SerializedName("Message")
    private String Mesage;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @SerializedName("status")
    private int status;
}
