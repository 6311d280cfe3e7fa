/*
 * Carries a single int across a parcel, fixed at construction and read back by IntValueCreator.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValueParcel> CREATOR = new IntValueCreator();
    public final int value;

    public IntValueParcel(int value) {
        this.value = value;
    }

    /**
     * Id 2 is the only field, the one IntValueCreator reads.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position is kept so finishObjectHeader can write the object's size once the
        // int is in.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
