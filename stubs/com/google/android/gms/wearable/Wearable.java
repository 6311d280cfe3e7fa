// Stand-in for Google Play Services Wearable (com.google.android.gms.wearable.Wearable): the
// Data Layer of a paired watch, which this machine has not. See DataClient.
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }
}
