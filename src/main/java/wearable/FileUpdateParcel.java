/*
 * Fieldless parcel type, written and read only through EmptyParcel.
 */
package wearable;

import android.os.Parcelable;

public final class FileUpdateParcel extends EmptyParcel {
    public static final Parcelable.Creator<FileUpdateParcel> CREATOR = new EmptyCreator<>(FileUpdateParcel::new, FileUpdateParcel[]::new);
}
