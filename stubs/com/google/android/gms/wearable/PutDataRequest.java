// Stand-in for Google Play Services Wearable's PutDataRequest: a path and its data map.
package com.google.android.gms.wearable;

public class PutDataRequest {
    private final String path;
    private final DataMap dataMap;
    private boolean urgent;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    public PutDataRequest setUrgent() {
        urgent = true;
        return this;
    }

    public boolean isUrgent() {
        return urgent;
    }

    DataMap getDataMap() {
        return dataMap;
    }

    DataItem toDataItem() {
        return new DataItem(path, dataMap);
    }
}
