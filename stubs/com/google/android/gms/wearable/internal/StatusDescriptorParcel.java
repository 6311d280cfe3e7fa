// Stand-in for the Play Services Wearable parcels that carry a status code and a file descriptor
// (DescriptorParcel and ChannelDescriptorParcel): ids 2 and 3, as wearable/'s creators read them.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public abstract class StatusDescriptorParcel extends AbstractSafeParcelable {
    public final int statusCode;
    public final ParcelFileDescriptor descriptor;

    protected StatusDescriptorParcel(int statusCode, ParcelFileDescriptor descriptor) {
        this.statusCode = statusCode;
        this.descriptor = descriptor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, descriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
