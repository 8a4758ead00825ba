/*
 * Holds a status and a message; with no SerializedName, Gson matches the keys "status" and
 * "Message" exactly, capital M included.
 */
package com.Fenvebex.models;

public class ChangepwdResponse {
    private String status;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    private String Message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
