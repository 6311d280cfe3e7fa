// Stand-in for Google Play Services Wearable's DataEvent: an item that changed.
package com.google.android.gms.wearable;

public class DataEvent {
    private final DataItem dataItem;

    public DataEvent(DataItem dataItem) {
        this.dataItem = dataItem;
    }

    public DataItem getDataItem() {
        return dataItem;
    }
}
