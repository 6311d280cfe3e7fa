/*
 * A parcel type with no fields; reading one yields a new blank instance.
 */
package wearable;

import android.os.Parcelable;

public final class EntityUpdatedParcel extends EmptyParcel {
    public static final Parcelable.Creator<EntityUpdatedParcel> CREATOR = new EmptyCreator<>(EntityUpdatedParcel::new, EntityUpdatedParcel[]::new);
}
