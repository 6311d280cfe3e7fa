/*
 * Rebuilds a ChannelEventParcel from a safe-parcel record holding a Channel at id 2 and three ints
 * at ids 3, 4 and 5. These are passed to the constructor in id order.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChannelEventCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new ChannelEventParcel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int fifthValue = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Channel channel = null;
        int fourthValue = 0;
        int thirdValue = 0;
        // Absent ints stay 0 and an absent Channel stays null. Unknown ids are skipped, and a
        // repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        fifthValue = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    fourthValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                thirdValue = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            // The nested Channel is read with Channel.CREATOR, which throws if its token, node id
            // or path is missing or empty.
            channel = SafeParcelReader.createParcelable(parcel, header, Channel.CREATOR);
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ChannelEventParcel(channel, thirdValue, fourthValue, fifthValue);
    }
}
