/*
 * Holds a boxed Integer status, which is null when absent, and a message string.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class LogOutResponse {

    @SerializedName("status")
    public Integer status;
    @SerializedName("msg")
    public String msg;


}
