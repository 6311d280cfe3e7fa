package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelResponseCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new ChannelResponseParcel[size];
    }

    /**
     * Mirrors ChannelResponseParcel.writeToParcel: id 2 is the code and id 3 the Channel.
     * Missing fields leave 0 and null, and repeated ids keep the last value.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = t3.b_2.z(parcel);
        int code = 0;
        Channel channelInfo = null;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    t3.b_2.y(parcel, header);
                    continue;
                }
                channelInfo = t3.b_2.e(parcel, header, Channel.CREATOR);
                continue;
            }
            code = t3.b_2.u(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new ChannelResponseParcel(code, channelInfo);
    }
}
