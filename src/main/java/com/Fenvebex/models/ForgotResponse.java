/*
 * Holds an integer status and a "Message" text read from a JSON reply.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class ForgotResponse {

    @SerializedName("status")
    public int status;
    @SerializedName("Message")
    public String message;

}
