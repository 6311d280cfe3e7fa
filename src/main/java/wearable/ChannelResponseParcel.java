package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelResponseParcel extends t3.a_2 {
    public static final Parcelable.Creator<ChannelResponseParcel> CREATOR = new ChannelResponseCreator();
    public final int code;
    public final Channel channelInfo;

    public ChannelResponseParcel(int code, Channel channelInfo) {
        this.code = code;
        this.channelInfo = channelInfo;
    }

    /**
     * Ids 2 and 3 must stay in step with ChannelResponseCreator, which reads code from 2 and
     * channelInfo from 3.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.l(parcel, 2, this.code);
        t3.c_2.q(parcel, 3, this.channelInfo, flags, false);
        t3.c_2.b(parcel, start);
    }
}
