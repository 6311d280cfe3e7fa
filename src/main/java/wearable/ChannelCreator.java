/*
 * Rebuilds a Channel from the record Channel.writeToParcel writes: id 2 is the token, id 3 the
 * node id and id 4 the path, and other ids are skipped.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChannelCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new Channel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this record stops, taken from its header, and it bounds the
        // field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        String nodeId = null;
        String path = null;
        // A repeated id keeps the last string read. An absent one stays null, which the Channel
        // constructor then rejects.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    path = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                nodeId = SafeParcelReader.createString(parcel, header);
                continue;
            }
            token = SafeParcelReader.createString(parcel, header);
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Channel(token, nodeId, path);
    }
}
