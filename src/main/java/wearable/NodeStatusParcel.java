/*
 * Fieldless parcel type: an empty object out, a blank instance in.
 */
package wearable;

import android.os.Parcelable;

public final class NodeStatusParcel extends EmptyParcel {
    public static final Parcelable.Creator<NodeStatusParcel> CREATOR = new EmptyCreator<>(NodeStatusParcel::new, NodeStatusParcel[]::new);
}
