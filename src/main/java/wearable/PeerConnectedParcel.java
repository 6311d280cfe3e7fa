/*
 * A parcel type with no data; it is written as a bare object header.
 */
package wearable;

import android.os.Parcelable;

public final class PeerConnectedParcel extends EmptyParcel {
    public static final Parcelable.Creator<PeerConnectedParcel> CREATOR = new EmptyCreator<>(PeerConnectedParcel::new, PeerConnectedParcel[]::new);
}
