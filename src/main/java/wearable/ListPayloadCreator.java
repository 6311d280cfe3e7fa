package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListPayloadCreator
implements Parcelable.Creator {
    /**
     * Field 2 is the status code and field 3 the Channel list. Absent fields give 0 and null,
     * and a repeated field keeps the last value read.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = t3.b_2.z(parcel);
        int statusCode = 0;
        ArrayList<Channel> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    t3.b_2.y(parcel, header);
                    continue;
                }
                arrayList = t3.b_2.j(parcel, header, Channel.CREATOR);
                continue;
            }
            statusCode = t3.b_2.u(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new ListPayloadParcel(statusCode, arrayList);
    }

    public final Object[] newArray(int size) {
        return new ListPayloadParcel[size];
    }
}
