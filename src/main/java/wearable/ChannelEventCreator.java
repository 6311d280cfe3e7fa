package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelEventCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new ChannelEventParcel[size];
    }

    /**
     * Field 2 holds the Channel and fields 3 to 5 are ints; id 1 is not read. A field that is left
     * out keeps its default, 0 or a null channel, and a repeated field keeps its last value.
     */
    public final Object createFromParcel(Parcel parcel) {
        int fifthValue = 0;
        int end = t3.b_2.z(parcel);
        Channel channel = null;
        int fourthValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            t3.b_2.y(parcel, header);
                            continue;
                        }
                        fifthValue = t3.b_2.u(parcel, header);
                        continue;
                    }
                    fourthValue = t3.b_2.u(parcel, header);
                    continue;
                }
                thirdValue = t3.b_2.u(parcel, header);
                continue;
            }
            channel = t3.b_2.e(parcel, header, Channel.CREATOR);
        }
        t3.b_2.k(parcel, end);
        return new ChannelEventParcel(channel, thirdValue, fourthValue, fifthValue);
    }
}
