/*
 * Rebuilds a BytePayloadParcel from the safe-parcel record its writeToParcel produces. Id 1 is
 * read as version, id 2 as flags and id 3 as the byte array, and any other id is skipped.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytePayloadCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new BytePayloadParcel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        byte[] data = null;
        int flags = 0;
        // Fields may arrive in any order. An absent id leaves version and flags at 0 and data
        // null, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    data = SafeParcelReader.createByteArray(parcel, header);
                    continue;
                }
                flags = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            version = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if reading stopped anywhere other than exactly at the record end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BytePayloadParcel(version, flags, data);
    }
}
