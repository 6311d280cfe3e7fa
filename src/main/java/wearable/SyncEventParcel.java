/*
 * A parcel type carrying nothing, written and read through EmptyParcel.
 */
package wearable;

import android.os.Parcelable;

public final class SyncEventParcel extends EmptyParcel {
    public static final Parcelable.Creator<SyncEventParcel> CREATOR = new EmptyCreator<>(SyncEventParcel::new, SyncEventParcel[]::new);
}
