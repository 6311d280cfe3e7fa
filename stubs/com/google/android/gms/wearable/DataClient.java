// Stand-in for Google Play Services Wearable's DataClient. There is no watch here: each item put
// is logged under the tag "DataClient" with its URI and data map, and its task succeeds.
package com.google.android.gms.wearable;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DataClient {
    public static final String TAG = "DataClient";

    public Task<DataItem> putDataItem(PutDataRequest request) {
        DataItem item = request.toDataItem();
        Log.i(TAG, "putDataItem " + item.getUri() + " " + request.getDataMap() + (request.isUrgent() ? " urgent" : ""));
        return Tasks.forResult(item);
    }
}
