// Stand-in for the Play Services Wearable parcels that carry a status code and a file descriptor
// (c_2 and d_2, under the names wearable/ uses): ids 2 and 3, as wearable/'s creators read them.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class DescriptorParcel extends t3.a_2 {
    public final int statusCode;
    public final ParcelFileDescriptor descriptor;

    protected DescriptorParcel(int statusCode, ParcelFileDescriptor descriptor) {
        this.statusCode = statusCode;
        this.descriptor = descriptor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = t3.c_2.a(parcel);
        t3.c_2.l(parcel, 2, statusCode);
        t3.c_2.q(parcel, 3, descriptor, flags, false);
        t3.c_2.b(parcel, start);
    }
}
