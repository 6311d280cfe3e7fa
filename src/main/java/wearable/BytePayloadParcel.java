package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytePayloadParcel extends t3.a_2 {
    public static final Parcelable.Creator<BytePayloadParcel> CREATOR = new BytePayloadCreator();
    public final int version;
    public final int flags;
    public final byte[] data;

    public BytePayloadParcel(int version, int flags, byte[] data) {
        this.version = version;
        this.flags = flags;
        this.data = data;
    }

    /**
     * Ids here start at 1, unlike the other parcels. BytePayloadCreator maps ids 1, 2 and 3 to
     * version, flags and data.
     */
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.l(parcel, 1, this.version);
        t3.c_2.l(parcel, 2, this.flags);
        t3.c_2.g(parcel, 3, this.data, false);
        t3.c_2.b(parcel, start);
    }
}
