/*
 * Serves as StatusPayloadParcel.CREATOR. It reads an int status at id 2 and an ObjectPayload at id
 * 3, built through ObjectPayload.CREATOR, and skips other ids.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ObjectPayloadCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        // The arrays hold StatusPayloadParcel, the type that createFromParcel returns.
        return new StatusPayloadParcel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        ObjectPayload objectPayload = null;
        // An absent field leaves the status at 0 or the payload null, and a repeated id keeps the
        // last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                objectPayload = SafeParcelReader.createParcelable(parcel, header, ObjectPayload.CREATOR);
                continue;
            }
            statusCode = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusPayloadParcel(statusCode, objectPayload);
    }
}
