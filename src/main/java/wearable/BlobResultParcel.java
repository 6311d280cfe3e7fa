/*
 * Parcel type carrying no data, parsed by skipping every field it holds.
 */
package wearable;

import android.os.Parcelable;

public final class BlobResultParcel extends EmptyParcel {
    public static final Parcelable.Creator<BlobResultParcel> CREATOR = new EmptyCreator<>(BlobResultParcel::new, BlobResultParcel[]::new);
}
