/*
 * Immutable holder of two ints and a byte array that writes itself as a safe-parcel record, which
 * BytePayloadCreator reads back through CREATOR.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytePayloadParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytePayloadParcel> CREATOR = new BytePayloadCreator();
    public final int version;
    public final int flags;
    public final byte[] data;

    public BytePayloadParcel(int version, int flags, byte[] data) {
        this.version = version;
        this.flags = flags;
        this.data = data;
    }

    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // start is kept so that finishObjectHeader can fill in the record length once all three
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.flags);
        // With false, a null array is left out of the record instead of being written, so the
        // reader sees no id 3 and yields null.
        SafeParcelWriter.writeByteArray(parcel, 3, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
