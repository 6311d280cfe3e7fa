/*
 * A parcel type with no data; EmptyCreator skips whatever fields arrive.
 */
package wearable;

import android.os.Parcelable;

public final class ChannelInfoParcel extends EmptyParcel {
    public static final Parcelable.Creator<ChannelInfoParcel> CREATOR = new EmptyCreator<>(ChannelInfoParcel::new, ChannelInfoParcel[]::new);
}
