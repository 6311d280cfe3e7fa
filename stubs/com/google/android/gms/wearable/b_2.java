// Stand-in for a Google Play Services Wearable channel type, under the name wearable/ uses.
package com.google.android.gms.wearable;

public interface b_2 {
}
