/*
 * Fieldless parcel type; reading one skips all fields and returns a blank instance.
 */
package wearable;

import android.os.Parcelable;

public final class SubscriptionEventParcel extends EmptyParcel {
    public static final Parcelable.Creator<SubscriptionEventParcel> CREATOR = new EmptyCreator<>(SubscriptionEventParcel::new, SubscriptionEventParcel[]::new);
}
