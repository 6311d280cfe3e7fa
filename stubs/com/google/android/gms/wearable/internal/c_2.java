// Stand-in for a Play Services Wearable result parcel, under the name wearable/ uses: a status
// code and a file descriptor, read by wearable.DescriptorParcelCreator.
package com.google.android.gms.wearable.internal;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import wearable.DescriptorParcelCreator;

public final class c_2 extends DescriptorParcel {
    public static final Parcelable.Creator<c_2> CREATOR = new DescriptorParcelCreator();

    public c_2(int statusCode, ParcelFileDescriptor descriptor) {
        super(statusCode, descriptor);
    }
}
