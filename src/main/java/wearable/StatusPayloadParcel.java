/*
 * Pairs an int status code with an optional ObjectPayload, written as safe-parcel ids 2 and 3 and
 * read back by ObjectPayloadCreator through CREATOR.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusPayloadParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusPayloadParcel> CREATOR = new ObjectPayloadCreator();
    public final int statusCode;
    public final ObjectPayload payload;

    public StatusPayloadParcel(int statusCode, ObjectPayload objectPayload) {
        this.statusCode = statusCode;
        this.payload = objectPayload;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With false, a null payload is left out of the record, and the reader turns it back into
        // null. flags are passed to the payload's own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 3, this.payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
