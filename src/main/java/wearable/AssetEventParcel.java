/*
 * Fieldless parcel type; its creator returns a blank instance from any object.
 */
package wearable;

import android.os.Parcelable;

public final class AssetEventParcel extends EmptyParcel {
    public static final Parcelable.Creator<AssetEventParcel> CREATOR = new EmptyCreator<>(AssetEventParcel::new, AssetEventParcel[]::new);
}
