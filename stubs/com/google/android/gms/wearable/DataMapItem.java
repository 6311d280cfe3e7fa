// Stand-in for Google Play Services Wearable's DataMapItem.
package com.google.android.gms.wearable;

public class DataMapItem {
    private final DataMap dataMap;

    private DataMapItem(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * Reuses the item's own map object, whereas the Wearable class decodes a new map from the
     * item's bytes.
     */
    public static DataMapItem fromDataItem(DataItem item) {
        return new DataMapItem(item.getDataMap());
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
