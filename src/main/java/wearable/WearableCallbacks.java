/*
 * Declares the typed callbacks that WearableCallbacksStub calls after decoding an incoming binder
 * transaction. Each callback receives one object built by the CREATOR of its parameter type.
 * Implementations supply only these bodies, because decoding, the reply and unknown codes are all
 * handled by the stub. Several parameter types have creators in this package, such as
 * BytePayloadParcel, IntPairParcel and StatusPayloadParcel, so their field layouts can be read
 * there.
 */
package wearable;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.ChannelDescriptorParcel;
import com.google.android.gms.wearable.internal.DescriptorParcel;

/**
 * One method per transaction code handled in WearableCallbacksStub.dispatchTransaction. A method
 * added here is never called until a code is mapped to it there.
 */
public interface WearableCallbacks
extends IInterface {
    public void onAckReceived(AckParcel ack);

    public void onAssetEvent(AssetEventParcel event);

    public void onBlobResult(BlobResultParcel result);

    public void onByteResponse(BytePayloadParcel response);

    public void onCapabilityChanged(CapabilityChangedParcel event);

    /**
     * Called for code 18 with a ChannelDescriptorParcel decoded by that class's own CREATOR.
     */
    public void onChannelEvent(ChannelDescriptorParcel event);

    public void onChannelInfo(ChannelInfoParcel info);

    public void onChannelResponse(ChannelResponseParcel response);

    public void onConfigUpdate(ConfigUpdateParcel update);

    public void onConnectionInfo(ConnectionInfoParcel info);

    /**
     * Called for code 5 with a DataHolder decoded by DataHolder.CREATOR.
     */
    public void onDataBufferReceived(DataHolder dataHolder);

    public void onDataChanged(DataChangedParcel event);

    public void onDataItemEvent(DataItemEventParcel event);

    public void onDescriptorAvailable(DescriptorParcel descriptor);

    public void onDigestResult(DigestResultParcel result);

    public void onEntityUpdated(EntityUpdatedParcel event);

    public void onFileUpdate(FileUpdateParcel update);

    public void onIntResult(IntValueParcel result);

    public void onListResult(ListPayloadParcel result);

    public void onMessageStatus(MessageStatusParcel status);

    public void onNodeMessage(NodeMessageParcel message);

    public void onNodeStatus(NodeStatusParcel status);

    public void onObjectResult(StatusPayloadParcel result);

    public void onPairResult(IntPairParcel result);

    /**
     * Codes 15 and 16 both carry a PayloadParcel, and only the code separates this method from
     * onPayloadReceived.
     */
    public void onPayloadEvent(PayloadParcel payload);

    public void onPayloadReceived(PayloadParcel payload);

    public void onPeerConnected(PeerConnectedParcel peer);

    /**
     * Called for code 11 with a plain Status and no other payload.
     */
    public void onStatusResult(Status status);

    public void onSubscriptionEvent(SubscriptionEventParcel event);

    public void onSyncEvent(SyncEventParcel event);
}
