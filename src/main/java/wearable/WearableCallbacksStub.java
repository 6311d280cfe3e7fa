package wearable;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Receiving side of IWearableCallbacks. The descriptor string must match the one the remote caller
 * writes for this interface.
 */
public abstract class WearableCallbacksStub
extends com.google.android.gms.internal.wearable.b0_2
implements WearableCallbacks {
    public WearableCallbacksStub() {
        super("com.google.android.gms.wearable.internal.IWearableCallbacks");
    }

    /**
     * Maps transaction codes to callbacks. Codes with no case, such as 1, 21, 24, 25 and 31 to 33,
     * return false with no reply written. Each handled code runs its callback before writing the
     * no-exception reply, so a callback that throws leaves the reply unwritten.
     */
    protected final boolean n0(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            default: {
                return false;
            }
            case 37: {
                this.onNodeMessage(com.google.android.gms.internal.wearable.b1_2.b(data, NodeMessageParcel.CREATOR));
                break;
            }
            case 36: {
                this.onDigestResult(com.google.android.gms.internal.wearable.b1_2.b(data, DigestResultParcel.CREATOR));
                break;
            }
            case 35: {
                this.onBlobResult(com.google.android.gms.internal.wearable.b1_2.b(data, BlobResultParcel.CREATOR));
                break;
            }
            case 34: {
                this.onByteResponse(com.google.android.gms.internal.wearable.b1_2.b(data, BytePayloadParcel.CREATOR));
                break;
            }
            case 30: {
                this.onAckReceived(com.google.android.gms.internal.wearable.b1_2.b(data, AckParcel.CREATOR));
                break;
            }
            case 29: {
                this.onNodeStatus(com.google.android.gms.internal.wearable.b1_2.b(data, NodeStatusParcel.CREATOR));
                break;
            }
            case 28: {
                this.onMessageStatus(com.google.android.gms.internal.wearable.b1_2.b(data, MessageStatusParcel.CREATOR));
                break;
            }
            case 27: {
                this.onIntResult(com.google.android.gms.internal.wearable.b1_2.b(data, IntValueParcel.CREATOR));
                break;
            }
            case 26: {
                this.onConfigUpdate(com.google.android.gms.internal.wearable.b1_2.b(data, ConfigUpdateParcel.CREATOR));
                break;
            }
            case 23: {
                this.onListResult(com.google.android.gms.internal.wearable.b1_2.b(data, ListPayloadParcel.CREATOR));
                break;
            }
            case 22: {
                this.onChannelResponse(com.google.android.gms.internal.wearable.b1_2.b(data, ChannelResponseParcel.CREATOR));
                break;
            }
            case 20: {
                this.onFileUpdate(com.google.android.gms.internal.wearable.b1_2.b(data, FileUpdateParcel.CREATOR));
                break;
            }
            case 19: {
                this.onChannelInfo(com.google.android.gms.internal.wearable.b1_2.b(data, ChannelInfoParcel.CREATOR));
                break;
            }
            case 18: {
                this.onChannelEvent(com.google.android.gms.internal.wearable.b1_2.b(data,
                        com.google.android.gms.wearable.internal.d_2.CREATOR));
                break;
            }
            case 17: {
                this.onDescriptorAvailable(com.google.android.gms.internal.wearable.b1_2.b(data,
                        com.google.android.gms.wearable.internal.c_2.CREATOR));
                break;
            }
            case 16: {
                this.onPayloadReceived(com.google.android.gms.internal.wearable.b1_2.b(data, PayloadParcel.CREATOR));
                break;
            }
            // Codes 15 and 16 both carry a PayloadParcel but reach different callbacks, so the
            // code decides the handler, not the type.
            case 15: {
                this.onPayloadEvent(com.google.android.gms.internal.wearable.b1_2.b(data, PayloadParcel.CREATOR));
                break;
            }
            case 14: {
                this.onSubscriptionEvent(com.google.android.gms.internal.wearable.b1_2.b(data, SubscriptionEventParcel.CREATOR));
                break;
            }
            case 13: {
                this.onSyncEvent(com.google.android.gms.internal.wearable.b1_2.b(data, SyncEventParcel.CREATOR));
                break;
            }
            case 12: {
                this.onPeerConnected(com.google.android.gms.internal.wearable.b1_2.b(data, PeerConnectedParcel.CREATOR));
                break;
            }
            case 11: {
                // Code 11 uses the platform Status parcel and code 5 a DataHolder, rather than
                // parcel types from this package.
                this.onStatusResult(com.google.android.gms.internal.wearable.b1_2.b(data, Status.CREATOR));
                break;
            }
            case 10: {
                this.onCapabilityChanged(com.google.android.gms.internal.wearable.b1_2.b(data, CapabilityChangedParcel.CREATOR));
                break;
            }
            case 9: {
                this.onObjectResult(com.google.android.gms.internal.wearable.b1_2.b(data, StatusPayloadParcel.CREATOR));
                break;
            }
            case 8: {
                this.onConnectionInfo(com.google.android.gms.internal.wearable.b1_2.b(data, ConnectionInfoParcel.CREATOR));
                break;
            }
            case 7: {
                this.onPairResult(com.google.android.gms.internal.wearable.b1_2.b(data, IntPairParcel.CREATOR));
                break;
            }
            case 6: {
                this.onAssetEvent(com.google.android.gms.internal.wearable.b1_2.b(data, AssetEventParcel.CREATOR));
                break;
            }
            case 5: {
                this.onDataBufferReceived(com.google.android.gms.internal.wearable.b1_2.b(data, DataHolder.CREATOR));
                break;
            }
            case 4: {
                this.onDataItemEvent(com.google.android.gms.internal.wearable.b1_2.b(data, DataItemEventParcel.CREATOR));
                break;
            }
            case 3: {
                this.onEntityUpdated(com.google.android.gms.internal.wearable.b1_2.b(data, EntityUpdatedParcel.CREATOR));
                break;
            }
            // This last case has no break and reaches the reply only because nothing follows it. A
            // case added below it would also run, after onDataChanged.
            case 2: {
                this.onDataChanged(com.google.android.gms.internal.wearable.b1_2.b(data, DataChangedParcel.CREATOR));
            }
        }
        reply.writeNoException();
        return true;
    }
}
