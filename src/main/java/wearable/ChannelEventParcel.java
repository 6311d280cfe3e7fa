/*
 * Carries a channel event across a parcel: the channel, the event type, the close reason and an
 * app error code, all fixed at construction. ChannelEventCreator reads the object back from the
 * same field ids.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ChannelEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChannelEventParcel> CREATOR = new ChannelEventCreator();
    public final Channel channel;
    public final int eventType;
    public final int closeReason;
    public final int appErrorCode;

    public ChannelEventParcel(Channel channel, int eventType, int closeReason, int appErrorCode) {
        this.channel = channel;
        this.eventType = eventType;
        this.closeReason = closeReason;
        this.appErrorCode = appErrorCode;
    }

    /**
     * Id 2 is the channel and ids 3 to 5 the three ints, as ChannelEventCreator reads them.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null channel is left out of the parcel rather than
        // written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 2, this.channel, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.eventType);
        SafeParcelWriter.writeInt(parcel, 4, this.closeReason);
        SafeParcelWriter.writeInt(parcel, 5, this.appErrorCode);
        // Closing the header writes the object's size back at its start, which readers use to find
        // its end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
