package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new Channel[size];
    }

    /**
     * Ids 2 to 4 hold token, nodeId and path, matching Channel.writeToParcel. Any string that is
     * not present stays null and is handed to the Channel constructor as null.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = t3.b_2.z(parcel);
        String token = null;
        String nodeId = null;
        String path = null;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        t3.b_2.y(parcel, header);
                        continue;
                    }
                    path = t3.b_2.f(parcel, header);
                    continue;
                }
                nodeId = t3.b_2.f(parcel, header);
                continue;
            }
            token = t3.b_2.f(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new Channel(token, nodeId, path);
    }
}
