// Stand-in for Google Play Services Wearable's ChannelClient and its nested Channel: the types
// only.
package com.google.android.gms.wearable;

public abstract class ChannelClient {
    public interface Channel {
    }
}
