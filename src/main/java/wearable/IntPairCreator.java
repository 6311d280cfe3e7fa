package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new IntPairParcel[size];
    }

    /**
     * Fields 2 and 3 fill first and second. A missing field stays 0, so a sent zero cannot be told
     * apart from an absent field.
     */
    public final Object createFromParcel(Parcel parcel) {
        int second = 0;
        int end = t3.b_2.z(parcel);
        int first = 0;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    t3.b_2.y(parcel, header);
                    continue;
                }
                second = t3.b_2.u(parcel, header);
                continue;
            }
            first = t3.b_2.u(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new IntPairParcel(first, second);
    }
}
