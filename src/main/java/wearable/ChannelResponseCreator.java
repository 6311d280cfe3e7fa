/*
 * Serves as ChannelResponseParcel.CREATOR, rebuilding the parcel field by field, so its ids must
 * stay in step with the writer.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChannelResponseCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new ChannelResponseParcel[size];
    }

    /**
     * Mirrors ChannelResponseParcel.writeToParcel: id 2 is the code and id 3 the Channel.
     * Missing fields leave 0 and null, and repeated ids keep the last value.
     */
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this record stops, so any data after it in the parcel is left for the
        // caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        Channel channelInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                // The nested Channel goes through Channel.CREATOR, which throws if its token, node
                // id or path is missing or empty.
                channelInfo = SafeParcelReader.createParcelable(parcel, header, Channel.CREATOR);
                continue;
            }
            code = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ChannelResponseParcel(code, channelInfo);
    }
}
