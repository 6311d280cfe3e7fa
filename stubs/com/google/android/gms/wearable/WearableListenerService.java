// Stand-in for Google Play Services Wearable's WearableListenerService: an Android service whose
// onDataChanged the host calls when the watch changes a data item. Nothing is bound here.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }
}
