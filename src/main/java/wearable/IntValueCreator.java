package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new IntValueParcel[size];
    }

    /**
     * Only field id 2 is stored. If it is missing, the value stays 0; if it is repeated, the last
     * one read wins.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = t3.b_2.z(parcel);
        int value = 0;
        // Read fields by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            if (t3.b_2.l(header) != 2) {
                t3.b_2.y(parcel, header);
                continue;
            }
            value = t3.b_2.u(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new IntValueParcel(value);
    }
}
