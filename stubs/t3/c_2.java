// Stand-in for the Play Services safe-parcel writer, under the names wearable/ uses. The format is
// this stand-in's own, shared with the reader t3.b_2: an object is a header (OBJECT_ID and its
// size) then its fields; each field is a header int holding its id, the int size of its payload,
// then the payload. A null value is left out, or written with size 0 when asked for.
package t3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class c_2 {
    public static final int OBJECT_ID = 0x4F42;

    private c_2() {
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static boolean writeNull(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            end(parcel, begin(parcel, id));
        }
        return writeNull;
    }

    /** Begins an object, returning where its fields start for b(). */
    public static int a(Parcel parcel) {
        return begin(parcel, OBJECT_ID);
    }

    /** Finishes the object begun at start. */
    public static void b(Parcel parcel, int start) {
        end(parcel, start);
    }

    public static void l(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        end(parcel, start);
    }

    public static void g(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeByteArray(value);
        end(parcel, start);
    }

    public static void r(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        end(parcel, start);
    }

    public static void q(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        end(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeTypedList(value);
        end(parcel, start);
    }
}
