/*
 * Carries the single "Message" string from a JSON reply, which stays null when the key is absent.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class VideoDurationModel {

    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
