// Stand-in for the Play Services safe-parcel reader, under the names wearable/ uses; it reads the
// format that t3.c_2 writes. A field of size 0 reads as null.
package t3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class b_2 {
    private b_2() {
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int z(Parcel parcel) {
        int header = s(parcel);
        int size = parcel.readInt();
        if (l(header) != c_2.OBJECT_ID) {
            throw new IllegalArgumentException("Expected an object header but got " + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    /** Reads a field header. */
    public static int s(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int l(int header) {
        return header & 0xFFFF;
    }

    /** Skips a field whose id is not known. */
    public static void y(Parcel parcel, int header) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the object was read up to its end. */
    public static void k(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread: at " + parcel.dataPosition() + ", object ends at " + end);
        }
    }

    public static int u(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readInt();
    }

    public static byte[] b(Parcel parcel, int header) {
        return parcel.readInt() == 0 ? null : parcel.createByteArray();
    }

    public static String f(Parcel parcel, int header) {
        return parcel.readInt() == 0 ? null : parcel.readString();
    }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = parcel.readInt();
        if (size == 0) {
            return null;
        }
        int end = parcel.dataPosition() + size;
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> j(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : parcel.createTypedArrayList(creator);
    }
}
