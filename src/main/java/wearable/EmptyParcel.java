package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * A parcel type whose fields no caller reads: it is written as an empty object, and its creator
 * skips whatever fields the object holds.
 */
public abstract class EmptyParcel extends t3.a_2 {
    public final void writeToParcel(Parcel parcel, int flags) {
        t3.c_2.b(parcel, t3.c_2.a(parcel));
    }

    static final class EmptyCreator<T extends EmptyParcel> implements Parcelable.Creator<T> {
        private final Supplier<T> factory;
        private final IntFunction<T[]> arrayFactory;

        EmptyCreator(Supplier<T> factory, IntFunction<T[]> arrayFactory) {
            this.factory = factory;
            this.arrayFactory = arrayFactory;
        }

        public T createFromParcel(Parcel parcel) {
            int end = t3.b_2.z(parcel);
            while (parcel.dataPosition() < end) {
                t3.b_2.y(parcel, t3.b_2.s(parcel));
            }
            t3.b_2.k(parcel, end);
            return factory.get();
        }

        public T[] newArray(int size) {
            return arrayFactory.apply(size);
        }
    }
}
