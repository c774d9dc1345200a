package com.galnovel.carchain.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Moment implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Moment> CREATOR = new Creator<Moment>() {
        @Override
        public Moment createFromParcel(Parcel in) {
            return new Moment();
        }

        @Override
        public Moment[] newArray(int size) {
            return new Moment[size];
        }
    };
}
