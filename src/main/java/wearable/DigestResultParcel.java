/*
 * Empty parcel type read through EmptyCreator, which drops every field it finds.
 */
package wearable;

import android.os.Parcelable;

public final class DigestResultParcel extends EmptyParcel {
    public static final Parcelable.Creator<DigestResultParcel> CREATOR = new EmptyCreator<>(DigestResultParcel::new, DigestResultParcel[]::new);
}
