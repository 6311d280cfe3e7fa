package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelEventParcel extends t3.a_2 {
    public static final Parcelable.Creator<ChannelEventParcel> CREATOR = new ChannelEventCreator();
    public final Channel channel;
    public final int eventType;
    public final int closeReason;
    public final int appErrorCode;

    public ChannelEventParcel(Channel channel, int eventType, int closeReason, int appErrorCode) {
        this.channel = channel;
        this.eventType = eventType;
        this.closeReason = closeReason;
        this.appErrorCode = appErrorCode;
    }

    /**
     * Id 2 is the channel and ids 3 to 5 the three ints, as ChannelEventCreator reads them.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.q(parcel, 2, this.channel, flags, false);
        t3.c_2.l(parcel, 3, this.eventType);
        t3.c_2.l(parcel, 4, this.closeReason);
        t3.c_2.l(parcel, 5, this.appErrorCode);
        t3.c_2.b(parcel, start);
    }
}
