// Stand-in for the Google Mobile Ads SDK's MediaContent: the ad's main image.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
