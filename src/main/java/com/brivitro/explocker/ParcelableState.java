/*
 * Parcelable carrying a code, a count and an optional Bundle of extras. writeToParcel writes code,
 * count and extras in that order, and the Parcel constructor reads them back in the same order.
 * CREATOR builds instances through that constructor.
 */
package com.brivitro.explocker;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState implements Parcelable {
    @SuppressWarnings("CanBeFinal")
    public int code;
    @SuppressWarnings("CanBeFinal")
    public int count;
    @SuppressWarnings("CanBeFinal")
    public Bundle extras;

    public ParcelableState() {
        this.count = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping the writes would swap code and
        // count on restore.
        dest.writeInt(this.code);
        dest.writeInt(this.count);
        dest.writeBundle(this.extras);
    }

    public ParcelableState(Parcel in) {
        this.count = 0;
        this.code = in.readInt();
        this.count = in.readInt();
        // The class's own loader is passed so that extras holding app classes can be unparceled.
        this.extras = in.readBundle(ParcelableState.class.getClassLoader());
    }

    @SuppressWarnings("WeakerAccess")
    public static final Creator<ParcelableState> CREATOR =
            new Creator<ParcelableState>() {
                @Override
                public ParcelableState createFromParcel(Parcel in) {
                    return new ParcelableState(in);
                }

                @Override
                public ParcelableState[] newArray(int size) {
                    return new ParcelableState[size];
                }
            };
}
