/*
 * Parcel type carrying no data, handled whole by EmptyParcel.
 */
package wearable;

import android.os.Parcelable;

public final class NodeMessageParcel extends EmptyParcel {
    public static final Parcelable.Creator<NodeMessageParcel> CREATOR = new EmptyCreator<>(NodeMessageParcel::new, NodeMessageParcel[]::new);
}
