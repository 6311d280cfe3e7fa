package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairParcel extends t3.a_2 {
    public static final Parcelable.Creator<IntPairParcel> CREATOR = new IntPairCreator();
    public final int first;
    public final int second;

    public IntPairParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Ids 2 and 3 carry first and second. IntPairCreator reads them by the same ids, so neither
     * side may change alone.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.l(parcel, 2, this.first);
        t3.c_2.l(parcel, 3, this.second);
        t3.c_2.b(parcel, start);
    }
}
