/*
 * An empty parcel type; reading it skips all fields and returns a blank instance.
 */
package wearable;

import android.os.Parcelable;

public final class ConnectionInfoParcel extends EmptyParcel {
    public static final Parcelable.Creator<ConnectionInfoParcel> CREATOR = new EmptyCreator<>(ConnectionInfoParcel::new, ConnectionInfoParcel[]::new);
}
