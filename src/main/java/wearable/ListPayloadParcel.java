/*
 * Carries a status code and a list of channels across a parcel, both fixed at construction and
 * read back by ListPayloadCreator.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ListPayloadParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListPayloadParcel> CREATOR = new ListPayloadCreator();
    public final int statusCode;
    public final List<Channel> channels;

    public ListPayloadParcel(int statusCode, List<Channel> channels) {
        this.statusCode = statusCode;
        // The list is stored as given, so later changes to it by the caller show in what is
        // written.
        this.channels = channels;
    }

    /**
     * Ids 2 and 3 carry the status code and the channel list, as ListPayloadCreator reads them.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With the last argument false, a null list is left out rather than written as an empty
        // field.
        SafeParcelWriter.writeTypedList(parcel, 3, this.channels, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
