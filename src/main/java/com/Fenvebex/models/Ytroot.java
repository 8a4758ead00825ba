/*
 * Wraps the "qtcase" JSON array as a list of Qtcase items; it starts null and stays null if the
 * key is absent, and @Expose only takes effect when Gson is built to require it.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ytroot {

    @SerializedName("qtcase")
    @Expose
    private List<Qtcase> qtcase = null;

    public List<Qtcase> getQtcase() {
        return qtcase;
    }

    public void setQtcase(List<Qtcase> qtcase) {
        this.qtcase = qtcase;
    }

}
