/*
 * Holds a "Message" string and an "image_url" string from a JSON reply, each with a getter and
 * setter.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.SerializedName;

public class UploadResponse  {

    @SerializedName("Message")
    private String Message;
    /**
     * Null when the reply carries no "image_url" key.
     */
    @SerializedName("image_url")
    private String image_url;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
