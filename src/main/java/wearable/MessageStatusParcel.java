/*
 * An empty parcel type; any fields in an incoming object are skipped.
 */
package wearable;

import android.os.Parcelable;

public final class MessageStatusParcel extends EmptyParcel {
    public static final Parcelable.Creator<MessageStatusParcel> CREATOR = new EmptyCreator<>(MessageStatusParcel::new, MessageStatusParcel[]::new);
}
