// Stand-in for the Google Mobile Ads SDK's AdLoader. No ad service is reached: loadAd delivers, on
// the main thread, a plain native ad whose own text says it is a stand-in, or, for a blank ad unit
// id, a LoadAdError to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId == null || builder.adUnitId.trim().isEmpty()) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST,
                            "Invalid request: the ad unit id is blank", "com.google.android.gms.ads"));
                }
            } else if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(new StandInNativeAd(builder.adUnitId));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The plain ad of the stand-in: its texts say what it is, its images are solid colours. */
    private static final class StandInNativeAd extends NativeAd {
        private final String adUnitId;

        StandInNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getHeadline() {
            return "Stand-in ad";
        }

        @Override
        public String getBody() {
            return "A plain ad from the ads stand-in for unit " + adUnitId;
        }

        @Override
        public String getAdvertiser() {
            return "Ads stand-in";
        }

        @Override
        public Image getIcon() {
            return () -> new ColorDrawable(Color.rgb(255, 152, 0));
        }

        @Override
        public Double getStarRating() {
            return 4.0;
        }

        @Override
        public MediaContent getMediaContent() {
            return () -> new ColorDrawable(Color.rgb(3, 169, 244));
        }

        @Override
        public void destroy() {
        }
    }
}
