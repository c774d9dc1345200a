/*
 * Parcelable model with no fields, so writing it to a parcel writes nothing.
 */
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
}
