// Stand-in for a Google Play Services Wearable channel client type and its nested channel type,
// under the names wearable/ uses.
package com.google.android.gms.wearable;

public abstract class d_2 {
    public interface a_2 {
    }
}
