package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectPayloadCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new StatusPayloadParcel[size];
    }

    /**
     * Mirrors StatusPayloadParcel.writeToParcel: field 2 is the status code and field 3 the
     * payload. Absent fields give 0 and null, and repeats keep the last value.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = t3.b_2.z(parcel);
        int statusCode = 0;
        ObjectPayload objectPayload = null;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    t3.b_2.y(parcel, header);
                    continue;
                }
                objectPayload = t3.b_2.e(parcel, header, ObjectPayload.CREATOR);
                continue;
            }
            statusCode = t3.b_2.u(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new StatusPayloadParcel(statusCode, objectPayload);
    }
}
