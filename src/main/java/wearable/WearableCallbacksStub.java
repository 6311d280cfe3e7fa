/*
 * Receives binder transactions on the IWearableCallbacks interface and turns each one into a
 * single typed call on WearableCallbacks. For a known code, dispatchTransaction decodes the
 * argument from the data parcel with the matching CREATOR, calls the abstract method a subclass
 * implements, and then writes a no-exception reply. Unknown codes return false, so the transaction
 * is reported as unhandled. Subclasses supply only the callback bodies.
 */
package wearable;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.wearable.BaseStub;
import com.google.android.gms.internal.wearable.Codecs;
import com.google.android.gms.wearable.internal.ChannelDescriptorParcel;
import com.google.android.gms.wearable.internal.DescriptorParcel;

public abstract class WearableCallbacksStub
extends BaseStub
implements WearableCallbacks {
    public WearableCallbacksStub() {
        // This descriptor names the interface the stub answers for, and callers must write the
        // same string as their interface token.
        super("com.google.android.gms.wearable.internal.IWearableCallbacks");
    }

    /**
     * code selects the callback, data holds its single argument, and reply gets only the
     * no-exception header. flags is not read.
     */
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Codes with no case, such as 1, 21, 24, 25 and 31 to 33, return false without writing
            // a reply.
            default: {
                return false;
            }
            // Each case must use the CREATOR of the type its callback declares, because the parcel
            // is read field by field in that type's layout.
            case 37: {
                this.onNodeMessage(Codecs.createParcelable(data, NodeMessageParcel.CREATOR));
                break;
            }
            case 36: {
                this.onDigestResult(Codecs.createParcelable(data, DigestResultParcel.CREATOR));
                break;
            }
            case 35: {
                this.onBlobResult(Codecs.createParcelable(data, BlobResultParcel.CREATOR));
                break;
            }
            // Code 34 reads version, flags and byte array through BytePayloadCreator, the CREATOR
            // of BytePayloadParcel.
            case 34: {
                this.onByteResponse(Codecs.createParcelable(data, BytePayloadParcel.CREATOR));
                break;
            }
            case 30: {
                this.onAckReceived(Codecs.createParcelable(data, AckParcel.CREATOR));
                break;
            }
            case 29: {
                this.onNodeStatus(Codecs.createParcelable(data, NodeStatusParcel.CREATOR));
                break;
            }
            case 28: {
                this.onMessageStatus(Codecs.createParcelable(data, MessageStatusParcel.CREATOR));
                break;
            }
            case 27: {
                this.onIntResult(Codecs.createParcelable(data, IntValueParcel.CREATOR));
                break;
            }
            case 26: {
                this.onConfigUpdate(Codecs.createParcelable(data, ConfigUpdateParcel.CREATOR));
                break;
            }
            case 23: {
                this.onListResult(Codecs.createParcelable(data, ListPayloadParcel.CREATOR));
                break;
            }
            // Code 22 goes through ChannelResponseCreator, which reads an int code and a nested
            // Channel.
            case 22: {
                this.onChannelResponse(Codecs.createParcelable(data, ChannelResponseParcel.CREATOR));
                break;
            }
            case 20: {
                this.onFileUpdate(Codecs.createParcelable(data, FileUpdateParcel.CREATOR));
                break;
            }
            case 19: {
                this.onChannelInfo(Codecs.createParcelable(data, ChannelInfoParcel.CREATOR));
                break;
            }
            case 18: {
                this.onChannelEvent(Codecs.createParcelable(data, ChannelDescriptorParcel.CREATOR));
                break;
            }
            case 17: {
                this.onDescriptorAvailable(Codecs.createParcelable(data, DescriptorParcel.CREATOR));
                break;
            }
            // Codes 16 and 15 decode the same PayloadParcel type but reach different callbacks.
            case 16: {
                this.onPayloadReceived(Codecs.createParcelable(data, PayloadParcel.CREATOR));
                break;
            }
            case 15: {
                this.onPayloadEvent(Codecs.createParcelable(data, PayloadParcel.CREATOR));
                break;
            }
            case 14: {
                this.onSubscriptionEvent(Codecs.createParcelable(data, SubscriptionEventParcel.CREATOR));
                break;
            }
            case 13: {
                this.onSyncEvent(Codecs.createParcelable(data, SyncEventParcel.CREATOR));
                break;
            }
            case 12: {
                this.onPeerConnected(Codecs.createParcelable(data, PeerConnectedParcel.CREATOR));
                break;
            }
            // Status is decoded with the common API library's own CREATOR rather than a wearable
            // type.
            case 11: {
                this.onStatusResult(Codecs.createParcelable(data, Status.CREATOR));
                break;
            }
            case 10: {
                this.onCapabilityChanged(Codecs.createParcelable(data, CapabilityChangedParcel.CREATOR));
                break;
            }
            // Code 9 goes through ObjectPayloadCreator, which builds a StatusPayloadParcel.
            case 9: {
                this.onObjectResult(Codecs.createParcelable(data, StatusPayloadParcel.CREATOR));
                break;
            }
            case 8: {
                this.onConnectionInfo(Codecs.createParcelable(data, ConnectionInfoParcel.CREATOR));
                break;
            }
            case 7: {
                this.onPairResult(Codecs.createParcelable(data, IntPairParcel.CREATOR));
                break;
            }
            case 6: {
                this.onAssetEvent(Codecs.createParcelable(data, AssetEventParcel.CREATOR));
                break;
            }
            case 5: {
                this.onDataBufferReceived(Codecs.createParcelable(data, DataHolder.CREATOR));
                break;
            }
            case 4: {
                this.onDataItemEvent(Codecs.createParcelable(data, DataItemEventParcel.CREATOR));
                break;
            }
            case 3: {
                this.onEntityUpdated(Codecs.createParcelable(data, EntityUpdatedParcel.CREATOR));
                break;
            }
            // This last case has no break and simply leaves the switch. Falling through stays
            // harmless only while it remains the last case.
            case 2: {
                this.onDataChanged(Codecs.createParcelable(data, DataChangedParcel.CREATOR));
            }
        }
        // Reached by every handled code after its callback returns, so the caller gets a reply
        // saying no exception occurred.
        reply.writeNoException();
        return true;
    }
}
