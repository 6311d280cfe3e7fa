/*
 * Rebuilds an IntValueParcel from a safe-parcel record whose only known field is an int at id 2.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntValueCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new IntValueParcel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if id 2 is absent. If id 2 repeats, the last value wins.
        int value = 0;
        // Read fields by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            value = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if reading did not stop exactly at the record end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntValueParcel(value);
    }
}
