/*
 * Rebuilds a DescriptorParcel from a safe-parcel record with an int status at id 2 and a
 * ParcelFileDescriptor at id 3. This is the same layout ChannelDescriptorCreator reads.
 */
package wearable;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.DescriptorParcel;

public final class DescriptorParcelCreator
implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new DescriptorParcel[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Unknown ids are skipped. Absent fields give a status of 0 and a null descriptor, and a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                continue;
            }
            statusCode = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if reading did not end exactly at the record boundary.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DescriptorParcel(statusCode, parcelFileDescriptor);
    }
}
