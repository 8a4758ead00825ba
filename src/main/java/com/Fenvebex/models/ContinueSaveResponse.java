/*
 * Holds the single string read from the "Message" JSON key, with a getter and setter.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class ContinueSaveResponse {
    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
