// Stand-in for a Play Services Wearable channel parcel: a status code and a file descriptor, read by
// wearable.ChannelDescriptorCreator.
package com.google.android.gms.wearable.internal;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import wearable.ChannelDescriptorCreator;

public final class ChannelDescriptorParcel extends StatusDescriptorParcel {
    public static final Parcelable.Creator<ChannelDescriptorParcel> CREATOR = new ChannelDescriptorCreator();

    public ChannelDescriptorParcel(int statusCode, ParcelFileDescriptor descriptor) {
        super(statusCode, descriptor);
    }
}
