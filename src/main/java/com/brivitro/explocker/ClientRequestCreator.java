/*
 * Parcelable creator that rebuilds a ClientRequest from a Parcel and allocates ClientRequest
 * arrays of the requested length.
 */
package com.brivitro.explocker;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ClientRequest(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's runtime type is ClientRequest[], even though the declared return type is
        // Object[].
        return new ClientRequest[i];
    }
}
