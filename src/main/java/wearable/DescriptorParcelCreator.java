package wearable;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class DescriptorParcelCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new com.google.android.gms.wearable.internal.c_2[size];
    }

    /**
     * Same layout as ChannelDescriptorCreator: id 2 is the status code and id 3 the
     * ParcelFileDescriptor. A missing descriptor is passed on as null, so the result may hold
     * none.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = t3.b_2.z(parcel);
        int statusCode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = t3.b_2.s(parcel);
            int fieldId = t3.b_2.l(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    t3.b_2.y(parcel, header);
                    continue;
                }
                parcelFileDescriptor = t3.b_2.e(parcel, header, ParcelFileDescriptor.CREATOR);
                continue;
            }
            statusCode = t3.b_2.u(parcel, header);
        }
        t3.b_2.k(parcel, end);
        return new com.google.android.gms.wearable.internal.c_2(statusCode, parcelFileDescriptor);
    }
}
