/*
 * Holds a list of AdvDetail entries that Gson parses from the "Adv_details" key, and carries that
 * list through an Android Parcel. writeToParcel writes the one list with writeList and CREATOR
 * reads it back with readList, so both sides must change together.
 */
package com.Fenvebex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdConfigModel implements Parcelable {

    /**
     * Starts null and stays null when the JSON lacks the key, whereas an instance built from a
     * parcel always gets a list.
     */
    @SerializedName("Adv_details")
    @Expose
    private ArrayList<AdvDetail> advDetails = null;

    public ArrayList<AdvDetail> getAdvDetails() {
        return advDetails;
    }

    public void setAdvDetails(ArrayList<AdvDetail> advDetails) {
        this.advDetails = advDetails;
    }

    public static final Parcelable.Creator<AdConfigModel> CREATOR = new Creator<AdConfigModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AdConfigModel createFromParcel(Parcel in) {
            AdConfigModel instance = new AdConfigModel();
            // readList adds into the given list, so it must exist first
            instance.advDetails = new ArrayList<>();
            in.readList(instance.advDetails, (AdvDetail.class.getClassLoader()));
            return instance;
        }

        public AdConfigModel[] newArray(int size) {
            return (new AdConfigModel[size]);
        }

    };


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(advDetails);
    }

    public int describeContents() {
        return 0;
    }
}
