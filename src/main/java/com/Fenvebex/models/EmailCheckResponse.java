/*
 * Holds the single boolean "Result" flag that Gson fills from a JSON reply.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class EmailCheckResponse {

    @SerializedName("Result")
    public boolean mResult;
}
