package wearable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Read back by ObjectPayloadCreator, so field ids 2 and 3 here must match the ids that creator
 * reads.
 */
public final class StatusPayloadParcel extends t3.a_2 {
    public static final Parcelable.Creator<StatusPayloadParcel> CREATOR = new ObjectPayloadCreator();
    public final int statusCode;
    public final ObjectPayload payload;

    public StatusPayloadParcel(int statusCode, ObjectPayload objectPayload) {
        this.statusCode = statusCode;
        this.payload = objectPayload;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.l(parcel, 2, this.statusCode);
        t3.c_2.q(parcel, 3, this.payload, flags, false);
        t3.c_2.b(parcel, start);
    }
}
