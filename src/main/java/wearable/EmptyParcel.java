/*
 * Base for parcel types that carry no data: writeToParcel emits only an object header, and
 * EmptyCreator reads any such object back into a blank instance made by the subclass's
 * constructor.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * A parcel type whose fields no caller reads: it is written as an empty object, and its creator
 * skips whatever fields the object holds.
 */
public abstract class EmptyParcel extends AbstractSafeParcelable {
    public final void writeToParcel(Parcel parcel, int flags) {
        // Beginning and finishing the header at once writes an object of length zero.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    static final class EmptyCreator<T extends EmptyParcel> implements Parcelable.Creator<T> {
        private final Supplier<T> factory;
        private final IntFunction<T[]> arrayFactory;

        EmptyCreator(Supplier<T> factory, IntFunction<T[]> arrayFactory) {
            this.factory = factory;
            this.arrayFactory = arrayFactory;
        }

        public T createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Every field, known or not, is read by its header and skipped, so an object that does
            // hold fields still parses to an empty instance.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Reading past the object's end makes this throw rather than return an instance.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return factory.get();
        }

        public T[] newArray(int size) {
            return arrayFactory.apply(size);
        }
    }
}
