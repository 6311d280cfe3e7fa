/*
 * Empty parcel type: written as a bare object header, read back as a new blank instance.
 */
package wearable;

import android.os.Parcelable;

public final class CapabilityChangedParcel extends EmptyParcel {
    public static final Parcelable.Creator<CapabilityChangedParcel> CREATOR = new EmptyCreator<>(CapabilityChangedParcel::new, CapabilityChangedParcel[]::new);
}
