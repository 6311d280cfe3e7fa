/*
 * Empty parcel type whose creator skips every field it finds.
 */
package wearable;

import android.os.Parcelable;

public final class PayloadParcel extends EmptyParcel {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new EmptyCreator<>(PayloadParcel::new, PayloadParcel[]::new);
}
