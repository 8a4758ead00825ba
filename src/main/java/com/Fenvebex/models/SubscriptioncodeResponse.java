/*
 * Holds a "Result" string and a "status" string from a JSON reply.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptioncodeResponse {
    @Expose
    @SerializedName("Result")
    private String Result;
    @SerializedName("status")
    private String status;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
