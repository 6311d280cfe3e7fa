package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueParcel extends t3.a_2 {
    public static final Parcelable.Creator<IntValueParcel> CREATOR = new IntValueCreator();
    public final int value;

    public IntValueParcel(int value) {
        this.value = value;
    }

    /**
     * Id 2 is the only field, the one IntValueCreator reads.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.l(parcel, 2, this.value);
        t3.c_2.b(parcel, start);
    }
}
