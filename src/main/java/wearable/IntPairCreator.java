/*
 * Rebuilds an IntPairParcel from the record IntPairParcel.writeToParcel writes, reading id 2 as
 * the first int and id 3 as the second.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPairCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new IntPairParcel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int second = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        // Absent ids leave 0, unknown ids are skipped, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                second = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            first = SafeParcelReader.readInt(parcel, header);
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntPairParcel(first, second);
    }
}
