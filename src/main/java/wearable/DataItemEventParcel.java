/*
 * A parcel type carrying nothing; it is written as an empty object header.
 */
package wearable;

import android.os.Parcelable;

public final class DataItemEventParcel extends EmptyParcel {
    public static final Parcelable.Creator<DataItemEventParcel> CREATOR = new EmptyCreator<>(DataItemEventParcel::new, DataItemEventParcel[]::new);
}
