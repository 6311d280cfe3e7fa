/*
 * These tests exercise the wearable parcel types and binder classes of this package. Every listed
 * parcel must survive a write and a read through its CREATOR, and a reader must skip a field id it
 * does not know. WearableCallbacksStub must route each handled transaction code to one callback
 * and refuse the others, and RpcResponseCallbackProxy must send its result as transaction 1.
 * Channel is checked for equality, hashing and the shortened token in toString.
 */
package wearable

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.internal.wearable.Codecs
import com.google.android.gms.wearable.internal.ChannelDescriptorParcel
import com.google.android.gms.wearable.internal.DescriptorParcel
import com.lannotia.elmundodekirawatchface.AppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Modifier

class WearableTest : AppTest() {
    /**
     * Shared by several tests; the expected toString shows its three values as token, nodeId and
     * path.
     */
    private val channel = Channel("token", "node", "/path")

    /**
     * Rewinding to position 0 after writing lets the creator read from the start; without it
     * reading would begin past the written data.
     */
    private fun <T : Parcelable> written(value: T): Parcel = Parcel.obtain().apply {
        value.writeToParcel(this, 0)
        setDataPosition(0)
    }

    /** The public instance fields of a parcel, arrays by content. */
    private fun fields(value: Any): List<Any?> = value.javaClass.fields
        .filter { !Modifier.isStatic(it.modifiers) }
        .map { field -> field.get(value).let { if (it is ByteArray) it.toList() else if (it is EmptyParcel) it.javaClass else it } }

    @Test
    fun everyParcelComesBackThroughItsCreator() {
        val parcels = listOf(
            BytePayloadParcel(1, 2, byteArrayOf(3, 4)), IntPairParcel(5, 6), IntValueParcel(7),
            ChannelEventParcel(channel, 1, 2, 3), ChannelResponseParcel(8, channel),
            ListPayloadParcel(9, listOf(channel, Channel("other", "node", "/path"))),
            StatusPayloadParcel(10, ObjectPayload()), channel,
            DescriptorParcel(11, null), ChannelDescriptorParcel(12, null),
            AckParcel(), AssetEventParcel(), BlobResultParcel(), CapabilityChangedParcel(), ChannelInfoParcel(),
            ConfigUpdateParcel(), ConnectionInfoParcel(), DataChangedParcel(), DataItemEventParcel(),
            DigestResultParcel(), EntityUpdatedParcel(), FileUpdateParcel(), MessageStatusParcel(),
            NodeMessageParcel(), NodeStatusParcel(), PayloadParcel(), PeerConnectedParcel(),
            SubscriptionEventParcel(), SyncEventParcel())
        for (parcel in parcels) {
            // CREATOR is looked up on each concrete class and read with get(null) because it is a
            // static field.
            val creator = parcel.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
            val back = creator.createFromParcel(written(parcel))!!
            assertEquals(parcel.javaClass, back.javaClass)
            // Channel is compared with equals; every other type is compared by its field values,
            // and the failure message lists the original's fields.
            if (parcel is Channel) assertEquals(parcel, back) else assertEquals(fields(parcel).toString(), fields(parcel), fields(back))
        }
    }

    @Test
    fun unknownFieldsAreSkipped() {
        val parcel = Parcel.obtain()
        // The header writer frames the fields. Field 9 is written before field 2, so
        // IntValueParcel must skip the string by its recorded length to reach its value 5.
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeString(parcel, 9, "from a newer version", false)
        SafeParcelWriter.writeInt(parcel, 2, 5)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        parcel.setDataPosition(0)
        assertEquals(5, IntValueParcel.CREATOR.createFromParcel(parcel).value)
    }

    @Test
    fun transactionsReachTheCallbackOfTheirCode() {
        val calls = mutableListOf<String>()
        // The anonymous stub records one string per callback, in call order, so the expected list
        // checks both routing and sequence.
        val stub = object : WearableCallbacksStub() {
            override fun onAckReceived(ack: AckParcel) { calls.add("ack") }
            override fun onAssetEvent(event: AssetEventParcel) { calls.add("asset") }
            override fun onBlobResult(result: BlobResultParcel) { calls.add("blob") }
            override fun onByteResponse(response: BytePayloadParcel) { calls.add("bytes ${response.data.toList()}") }
            override fun onCapabilityChanged(event: CapabilityChangedParcel) { calls.add("capability") }
            override fun onChannelEvent(event: ChannelDescriptorParcel?) { calls.add("channelEvent") }
            override fun onChannelInfo(info: ChannelInfoParcel) { calls.add("channelInfo") }
            override fun onChannelResponse(response: ChannelResponseParcel) { calls.add("channelResponse") }
            override fun onConfigUpdate(update: ConfigUpdateParcel) { calls.add("config") }
            override fun onConnectionInfo(info: ConnectionInfoParcel) { calls.add("connection") }
            override fun onDataBufferReceived(dataHolder: DataHolder) { calls.add("dataBuffer") }
            override fun onDataChanged(event: DataChangedParcel) { calls.add("dataChanged") }
            override fun onDataItemEvent(event: DataItemEventParcel) { calls.add("dataItem") }
            override fun onDescriptorAvailable(descriptor: DescriptorParcel) { calls.add("descriptor") }
            override fun onDigestResult(result: DigestResultParcel) { calls.add("digest") }
            override fun onEntityUpdated(event: EntityUpdatedParcel) { calls.add("entity") }
            override fun onFileUpdate(update: FileUpdateParcel) { calls.add("file") }
            override fun onIntResult(result: IntValueParcel) { calls.add("int ${result.value}") }
            override fun onListResult(result: ListPayloadParcel) { calls.add("list") }
            override fun onMessageStatus(status: MessageStatusParcel) { calls.add("messageStatus") }
            override fun onNodeMessage(message: NodeMessageParcel) { calls.add("nodeMessage") }
            override fun onNodeStatus(status: NodeStatusParcel) { calls.add("nodeStatus") }
            override fun onObjectResult(result: StatusPayloadParcel) { calls.add("object") }
            override fun onPairResult(result: IntPairParcel) { calls.add("pair") }
            override fun onPayloadEvent(payload: PayloadParcel) { calls.add("payloadEvent") }
            override fun onPayloadReceived(payload: PayloadParcel) { calls.add("payloadReceived") }
            override fun onPeerConnected(peer: PeerConnectedParcel) { calls.add("peer") }
            override fun onStatusResult(status: Status) { calls.add("status ${status.statusCode}") }
            override fun onSubscriptionEvent(event: SubscriptionEventParcel) { calls.add("subscription") }
            override fun onSyncEvent(event: SyncEventParcel) { calls.add("sync") }
        }
        // Builds the data as a remote caller would: first the interface token, which BaseStub
        // enforces, then a presence int (1, or 0 for null) and then the value's fields.
        fun send(code: Int, value: Parcelable?): Pair<Boolean, Parcel> {
            val data = Parcel.obtain()
            data.writeInterfaceToken("com.google.android.gms.wearable.internal.IWearableCallbacks")
            Codecs.writeBoolean(data, value != null)
            value?.writeToParcel(data, 0)
            val reply = Parcel.obtain()
            return stub.transact(code, data, reply, 0) to reply
        }

        // Code 18 with null sends presence 0, and onChannelEvent is expected to receive null. The
        // codes map in order to int, bytes, status, dataBuffer, payloadEvent, payloadReceived,
        // dataChanged and channelEvent.
        val handled = listOf(27 to IntValueParcel(4), 34 to BytePayloadParcel(1, 0, byteArrayOf(9)), 11 to Status(8, "done"),
            5 to DataHolder(0), 15 to PayloadParcel(), 16 to PayloadParcel(), 2 to DataChangedParcel(), 18 to null)
        for ((code, value) in handled) {
            val (result, reply) = send(code, value)
            assertTrue(result)
            reply.setDataPosition(0)
            // readException throws if the reply carries an exception, so each handled call must
            // complete without one.
            reply.readException()
        }
        assertEquals(listOf("int 4", "bytes [9]", "status 8", "dataBuffer", "payloadEvent", "payloadReceived", "dataChanged", "channelEvent"), calls)
        // These codes are not handled: transact must return false, write nothing to the reply and
        // invoke no callback, which keeps the count at 8.
        for (code in listOf(1, 21, 24, 25, 31, 33, 38)) {
            val (result, reply) = send(code, IntValueParcel(1))
            assertFalse(result)
            assertEquals(0, reply.dataSize())
        }
        assertEquals(8, calls.size)
    }

    @Test
    fun theRpcResultIsSentAsTransactionOne() {
        var received: Triple<Int, Boolean, List<Byte>>? = null
        // This fake remote binder reads back what the proxy wrote: the token (checked by
        // enforceInterface), an int flag, then a byte array.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.wearable.internal.IRpcResponseCallback")
                received = Triple(code, data.readInt() != 0, data.createByteArray()!!.toList())
                reply?.writeNoException()
                return true
            }
        }
        // sendCallbackResult(true, [1, 2]) must arrive as transaction code 1 with a nonzero flag
        // and the same bytes.
        RpcResponseCallbackProxy(remote).sendCallbackResult(true, byteArrayOf(1, 2))
        assertEquals(Triple(1, true, listOf<Byte>(1, 2)), received)
    }

    @Test
    fun channelsCompareByTheirFieldsAndShortenLongTokens() {
        assertEquals(Channel("token", "node", "/path"), channel)
        // hashCode ignores the path, so channels that differ only in path hash alike but are still
        // unequal. A different node id also breaks equality.
        assertEquals(channel.hashCode(), Channel("token", "node", "/other").hashCode())
        assertNotEquals(Channel("token", "node", "/other"), channel)
        assertNotEquals(Channel("token", "other", "/path"), channel)
        assertEquals("Channel{token=token, nodeId=node, path=/path}", channel.toString())
        // The token is 31 characters: a space, then ten a, ten b and ten c. The expected text
        // shows the first and last ten characters without the leading space, joined by "...". It
        // then adds "::" and the sum of the character codes of the whole token, space included: 32
        // + 970 + 980 + 990 = 2972.
        val token = " " + "a".repeat(10) + "b".repeat(10) + "c".repeat(10)
        assertEquals("Channel{token=aaaaaaaaaa...cccccccccc::${32 + 97 * 10 + 98 * 10 + 99 * 10}, nodeId=node, path=/path}",
            Channel(token, "node", "/path").toString())
        // asChannel applied to a Channel must give back an equal channel; assertArrayEquals
        // compares the elements with equals.
        assertArrayEquals(arrayOf(channel), arrayOf(ChannelHelper.asChannel(channel)))
    }
}
