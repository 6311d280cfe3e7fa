/*
 * Rebuilds a ChannelDescriptorParcel from a safe-parcel record holding an int status at id 2 and a
 * ParcelFileDescriptor at id 3. Other ids are skipped.
 */
package wearable;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.ChannelDescriptorParcel;

public final class ChannelDescriptorCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new ChannelDescriptorParcel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Absent fields leave the status at 0 and the descriptor null, and a repeated id keeps the
        // last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                // The descriptor is decoded through ParcelFileDescriptor.CREATOR, so it comes out
                // of the parcel as a usable file descriptor object.
                parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                continue;
            }
            statusCode = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if reading did not stop exactly at the record end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ChannelDescriptorParcel(statusCode, parcelFileDescriptor);
    }
}
