package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListPayloadParcel extends t3.a_2 {
    public static final Parcelable.Creator<ListPayloadParcel> CREATOR = new ListPayloadCreator();
    public final int statusCode;
    public final List<Channel> channels;

    public ListPayloadParcel(int statusCode, List<Channel> channels) {
        this.statusCode = statusCode;
        this.channels = channels;
    }

    /**
     * Ids 2 and 3 carry the status code and the channel list, as ListPayloadCreator reads them.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.l(parcel, 2, this.statusCode);
        t3.c_2.writeTypedList(parcel, 3, this.channels, false);
        t3.c_2.b(parcel, start);
    }
}
