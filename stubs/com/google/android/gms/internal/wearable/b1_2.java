// Stand-in for the Play Services parcel helpers, under the name wearable/ uses.
package com.google.android.gms.internal.wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class b1_2 {
    private b1_2() {
    }

    public static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** Reads a parcelable written after a presence flag: 0 means null. */
    public static <T extends Parcelable> T b(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
