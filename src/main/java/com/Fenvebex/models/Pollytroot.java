/*
 * Maps the JSON "pollywood" array onto a list of Qtcase entries; the field starts null and stays
 * null when that key is missing.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pollytroot {
    @Expose
    @SerializedName("pollywood")
    private List<Qtcase> qtcase = null;

    public List<Qtcase> getQtcase() {
        return qtcase;
    }

    public void setQtcase(List<Qtcase> qtcase) {
        this.qtcase = qtcase;
    }

}
