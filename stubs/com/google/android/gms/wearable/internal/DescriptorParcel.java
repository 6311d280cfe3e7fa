// Stand-in for a Play Services Wearable result parcel: a status code and a file descriptor, read by
// wearable.DescriptorParcelCreator.
package com.google.android.gms.wearable.internal;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import wearable.DescriptorParcelCreator;

public final class DescriptorParcel extends StatusDescriptorParcel {
    public static final Parcelable.Creator<DescriptorParcel> CREATOR = new DescriptorParcelCreator();

    public DescriptorParcel(int statusCode, ParcelFileDescriptor descriptor) {
        super(statusCode, descriptor);
    }
}
