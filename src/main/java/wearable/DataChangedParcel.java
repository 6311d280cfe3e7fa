/*
 * Fieldless parcel type whose creator ignores any fields in the object.
 */
package wearable;

import android.os.Parcelable;

public final class DataChangedParcel extends EmptyParcel {
    public static final Parcelable.Creator<DataChangedParcel> CREATOR = new EmptyCreator<>(DataChangedParcel::new, DataChangedParcel[]::new);
}
