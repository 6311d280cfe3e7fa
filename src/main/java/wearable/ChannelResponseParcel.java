/*
 * Pairs an int code with an optional Channel and writes them as safe-parcel ids 2 and 3, which
 * ChannelResponseCreator reads back.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ChannelResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChannelResponseParcel> CREATOR = new ChannelResponseCreator();
    public final int code;
    public final Channel channelInfo;

    public ChannelResponseParcel(int code, Channel channelInfo) {
        this.code = code;
        this.channelInfo = channelInfo;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        // With false, a null channel is skipped instead of being written as an empty field, so the
        // reader leaves it null. flags are passed through to Channel.writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 3, this.channelInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
