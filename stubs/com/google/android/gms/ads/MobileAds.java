// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds). No ad service is
// reached: see AdLoader for the ads it delivers.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("MobileAds", "Ads stand-in initialized for " + context.getPackageName());
    }
}
