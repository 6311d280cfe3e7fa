package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytePayloadCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new BytePayloadParcel[size];
    }

    /**
     * Reads ids 1 to 3 as BytePayloadParcel writes them. Missing ints stay 0 and missing data
     * stays null, so the result may carry a null array.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = t3.b_2.z(parcel);
        int version = 0;
        byte[] data = null;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        t3.b_2.y(parcel, header);
                        continue;
                    }
                    data = t3.b_2.b(parcel, header);
                    continue;
                }
                flags = t3.b_2.u(parcel, header);
                continue;
            }
            version = t3.b_2.u(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new BytePayloadParcel(version, flags, data);
    }
}
