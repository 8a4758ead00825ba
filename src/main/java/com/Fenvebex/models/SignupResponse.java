/*
 * Gson target for the sign-up reply: a status code plus the new user's id and code.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

/**
 * status: 0 bad password format, 1 registered, 2 email taken, 3 username taken.
 */
public class SignupResponse {

    /**
     * A reply without "status" defaults to 0, which reads as a bad password format.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("userid")
    private String userid;
    @SerializedName("code")
    private String code;

    public int getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public String getCode() {
        return code;
    }
}
