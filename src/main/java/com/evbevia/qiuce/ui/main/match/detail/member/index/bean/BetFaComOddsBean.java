/*
 * Holds one odds record as six strings and makes it Parcelable, so it can travel inside an Intent
 * or Bundle. writeToParcel writes the fields in a fixed order: type, prop, volume, price, time,
 * per. The Parcel constructor reads them back in that same order, and CREATOR hands that
 * constructor to the framework.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BetFaComOddsBean  implements Parcelable {


    private String oddsType;//赔率类型
    private String oddsProp;//赔率比例
    private String oddsVolume;
    private String oddsPrice;//赔率
    private String oddsTime;//更新时间
    private String oddsPer;

    public String getOddsPer() {
        return oddsPer;
    }

    public void setOddsPer(String oddsPer) {
        this.oddsPer = oddsPer;
    }

    public String getOddsPrice() {
        return oddsPrice;
    }

    public void setOddsPrice(String oddsPrice) {
        this.oddsPrice = oddsPrice;
    }

    public String getOddsProp() {
        return oddsProp;
    }

    public void setOddsProp(String oddsProp) {
        this.oddsProp = oddsProp;
    }

    public String getOddsTime() {
        return oddsTime;
    }

    public void setOddsTime(String oddsTime) {
        this.oddsTime = oddsTime;
    }

    public String getOddsType() {
        return oddsType;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public String getOddsVolume() {
        return oddsVolume;
    }

    public void setOddsVolume(String oddsVolume) {
        this.oddsVolume = oddsVolume;
    }








    /**
     * These reads must match writeToParcel one for one, because a Parcel holds the strings by
     * position, not by name. Swapping two lines on either side shifts values into the wrong
     * fields. Null fields round-trip as null.
     */
    public BetFaComOddsBean(Parcel in) {
        oddsType = in.readString();
        oddsProp = in.readString();
        oddsVolume = in.readString();
        oddsPrice =in.readString();
        oddsTime =in.readString();
        oddsPer =in.readString();
    }

    /**
     * The framework looks up this static field by name to rebuild single beans and typed arrays.
     */
    public static final Creator<BetFaComOddsBean> CREATOR  = new Creator<BetFaComOddsBean>() {
        @Override
        public BetFaComOddsBean createFromParcel(Parcel in) {
            return new BetFaComOddsBean(in);
        }

        @Override
        public BetFaComOddsBean[] newArray(int size) {
            return new BetFaComOddsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero states that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oddsType);
        dest.writeString(oddsProp);
        dest.writeString(oddsVolume);
        dest.writeString(oddsPrice);
        dest.writeString(oddsTime);
        dest.writeString(oddsPer);
    }
}
