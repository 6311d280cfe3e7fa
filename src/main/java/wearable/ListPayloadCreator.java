/*
 * Rebuilds a ListPayloadParcel from a safe-parcel record holding a status int and a typed list of
 * Channel objects.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListPayloadCreator
implements Parcelable.Creator {
    /**
     * Field 2 is the status code and field 3 the Channel list. Absent fields give 0 and null,
     * and a repeated field keeps the last value read.
     */
    public final Object createFromParcel(Parcel parcel) {
        // end comes from the record header and bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        ArrayList<Channel> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                // Each list element is decoded with Channel.CREATOR, so a single element with a
                // missing or empty string makes the whole read throw.
                arrayList = SafeParcelReader.createTypedList(parcel, header, Channel.CREATOR);
                continue;
            }
            statusCode = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if reading did not stop exactly at the record end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ListPayloadParcel(statusCode, arrayList);
    }

    public final Object[] newArray(int size) {
        return new ListPayloadParcel[size];
    }
}
