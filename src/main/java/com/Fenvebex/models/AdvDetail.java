/*
 * Describes one ad entry as a name plus three Integer values from the "banner", "reward_video" and
 * "interstitial" JSON keys, and can travel through an Android Parcel. writeToParcel writes the
 * four fields with writeValue, and createFromParcel reads them back with readValue in the same
 * order: name, banner, rewardVideo, interstitial.
 */
package com.Fenvebex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvDetail implements Parcelable {

    @SerializedName("adv_name")
    @Expose
    private String advName;
    @SerializedName("banner")
    @Expose
    private Integer banner;
    @SerializedName("reward_video")
    @Expose
    private Integer rewardVideo;
    @SerializedName("interstitial")
    @Expose
    private Integer interstitial;

    public String getAdvName() {
        return advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public Integer getBanner() {
        return banner;
    }

    public void setBanner(Integer banner) {
        this.banner = banner;
    }

    public Integer getRewardVideo() {
        return rewardVideo;
    }

    public void setRewardVideo(Integer rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    public Integer getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(Integer interstitial) {
        this.interstitial = interstitial;
    }

    public static final Parcelable.Creator<AdvDetail> CREATOR = new Creator<AdvDetail>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AdvDetail createFromParcel(Parcel in) {
            AdvDetail instance = new AdvDetail();
            // Each cast must match the value written at the same position; a reordering would
            // throw ClassCastException on the String or quietly swap the three Integer fields.
            instance.advName = ((String) in.readValue((String.class.getClassLoader())));
            instance.banner = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.rewardVideo = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.interstitial = ((Integer) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        public AdvDetail[] newArray(int size) {
            return (new AdvDetail[size]);
        }

    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(advName);
        dest.writeValue(banner);
        dest.writeValue(rewardVideo);
        dest.writeValue(interstitial);
    }
    public int describeContents() {
        return 0;
    }
}
