/*
 * Gson target for the login reply, with read-only access to the status, message, user id, code and
 * display name.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

/**
 * status 1 is a signed-in user; otherwise "Message" says why not.
 */
public class LoginResponse {

    /**
     * An int, so a reply without "status" reads as 0, which is not the signed-in value 1.
     */
    @SerializedName("status")
    private int status;
    /**
     * The key is capitalised "Message", unlike the other lower-case keys; a mismatch in case
     * leaves the field null.
     */
    @SerializedName("Message")
    private String message;
    @SerializedName("userid")
    private String userid;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserid() {
        return userid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
