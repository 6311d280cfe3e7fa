// Stand-in for a Play Services Wearable channel parcel, under the name wearable/ uses: a status
// code and a file descriptor, read by wearable.ChannelDescriptorCreator.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import wearable.ChannelDescriptorCreator;

public final class d_2 extends t3.a_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new ChannelDescriptorCreator();
    public final int statusCode;
    public final ParcelFileDescriptor descriptor;

    public d_2(int statusCode, ParcelFileDescriptor descriptor) {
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
