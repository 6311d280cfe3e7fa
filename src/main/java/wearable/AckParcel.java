/*
 * A parcel type with no fields, written and read through EmptyParcel.
 */
package wearable;

import android.os.Parcelable;

public final class AckParcel extends EmptyParcel {
    public static final Parcelable.Creator<AckParcel> CREATOR = new EmptyCreator<>(AckParcel::new, AckParcel[]::new);
}
