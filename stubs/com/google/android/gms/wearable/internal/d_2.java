// Stand-in for a Play Services Wearable channel parcel, under the name wearable/ uses: a status
// code and a file descriptor, read by wearable.ChannelDescriptorCreator.
package com.google.android.gms.wearable.internal;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import wearable.ChannelDescriptorCreator;

public final class d_2 extends DescriptorParcel {
    public static final Parcelable.Creator<d_2> CREATOR = new ChannelDescriptorCreator();

    public d_2(int statusCode, ParcelFileDescriptor descriptor) {
        super(statusCode, descriptor);
    }
}
