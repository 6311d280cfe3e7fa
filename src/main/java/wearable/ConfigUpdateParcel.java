/*
 * Parcel type with no fields, written as an empty object by EmptyParcel.
 */
package wearable;

import android.os.Parcelable;

public final class ConfigUpdateParcel extends EmptyParcel {
    public static final Parcelable.Creator<ConfigUpdateParcel> CREATOR = new EmptyCreator<>(ConfigUpdateParcel::new, ConfigUpdateParcel[]::new);
}
