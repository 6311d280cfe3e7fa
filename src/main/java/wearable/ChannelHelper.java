/*
 * Narrows a public Channel interface value to this package's Channel after a null check, so any
 * other implementation fails the cast with ClassCastException.
 */
package wearable;

import com.google.android.gms.common.internal.Preconditions;



public final class ChannelHelper
extends com.google.android.gms.wearable.ChannelClient {
    static Channel asChannel(com.google.android.gms.wearable.Channel channel) {
        Preconditions.checkNotNull(channel, "channel must not be null");
        return (Channel) channel;
    }
}
