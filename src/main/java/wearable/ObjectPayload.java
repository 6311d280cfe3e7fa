/*
 * A parcel type with no fields, read through EmptyCreator.
 */
package wearable;

import android.os.Parcelable;

public final class ObjectPayload extends EmptyParcel {
    public static final Parcelable.Creator<ObjectPayload> CREATOR = new EmptyCreator<>(ObjectPayload::new, ObjectPayload[]::new);
}
