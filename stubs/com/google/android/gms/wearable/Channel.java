// Stand-in for Google Play Services Wearable's Channel: the type only.
package com.google.android.gms.wearable;

public interface Channel {
}
