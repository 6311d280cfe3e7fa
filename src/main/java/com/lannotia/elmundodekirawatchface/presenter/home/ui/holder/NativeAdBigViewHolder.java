package com.lannotia.elmundodekirawatchface.presenter.home.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b2.f_2;
import b2.i_2;

import com.google.android.gms.ads.nativead.a_2;
import com.lannotia.elmundodekirawatchface.R;
import com.lannotia.elmundodekirawatchface.databinding.LayoutAdNativeBinding;

import e2.b_2;
import e2.c_2;

import r1.d_2;

import w2.l_2;

import x6.w_2;

public final class NativeAdBigViewHolder extends RecyclerView.e0_2 {
    private final LayoutAdNativeBinding binding;

    public NativeAdBigViewHolder(LayoutAdNativeBinding binding) {
        super(binding.getRoot_2());
        this.binding = binding;
    }

    /**
     * Fills each asset view and hides it with GONE (8) when the ad has no such asset. The asset
     * views are then registered on adParent.
     */
    public final void bindAd(a_2 nativeAd) {
        this.binding.adBody.setText(nativeAd.c());
        this.binding.adHeadline.setText(nativeAd.d());

        a_2.b_2 icon = nativeAd.e();
        f_2 iconDisposable = null;
        if (icon != null) {
            this.binding.adAppIcon.setVisibility(0);
            ImageView adAppIcon = this.binding.adAppIcon;
            Drawable drawable = icon.a();
            Context context = adAppIcon.getContext();
            d_2 imageLoader = r1.a_2.a(context);
            Context context1 = adAppIcon.getContext();
            i_2.a_2 requestBuilder = new i_2.a_2(context1)
                    .b(drawable).j(adAppIcon);
            requestBuilder.m(new c_2[] {
                    new b_2(this.itemView.getContext().getResources().getDimension(R.dimen.six))
            });
            iconDisposable = imageLoader.a(requestBuilder.a());
        }
        // The icon view is hidden whenever no result came back from the loader call, and that
        // includes a null icon.
        if (iconDisposable == null) {
            this.binding.adAppIcon.setVisibility(8);
        }

        Number stars = nativeAd.g();
        w_2 unit = null;
        if (stars != null) {
            double starRating = stars.doubleValue();
            this.binding.adStars.setVisibility(0);
            this.binding.adStars.setRating((float) starRating);
            unit = w_2.a;
        }
        // unit is only set when a rating exists, so a null value here means the ad has no star
        // rating.
        if (unit == null) {
            this.binding.adStars.setVisibility(8);
        }

        String advertiser = nativeAd.b();
        // An empty advertiser string is hidden the same way as a null one.
        boolean advertiserHidden = advertiser == null || advertiser.length() == 0;
        TextView adAdvertiser = this.binding.adAdvertiser;
        if (advertiserHidden) {
            adAdvertiser.setVisibility(8);
        } else {
            adAdvertiser.setVisibility(0);
            this.binding.adAdvertiser.setText(nativeAd.b());
        }

        l_2 mediaContent = nativeAd.f();
        w_2 unit2 = null;
        if (mediaContent != null) {
            this.binding.adMedia.setVisibility(0);
            this.binding.adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            this.binding.adMedia.setMediaContent(mediaContent);
            unit2 = w_2.a;
        }
        if (unit2 == null) {
            this.binding.adMedia.setVisibility(8);
        }

        // The asset views are registered first and setNativeAd is called last, after the views
        // hold their content.
        this.binding.adParent.setBodyView(this.binding.adBody);
        this.binding.adParent.setHeadlineView(this.binding.adHeadline);
        this.binding.adParent.setIconView(this.binding.adAppIcon);
        this.binding.adParent.setStarRatingView(this.binding.adStars);
        this.binding.adParent.setAdvertiserView(this.binding.adAdvertiser);
        this.binding.adParent.setMediaView(this.binding.adMedia);
        this.binding.adParent.setNativeAd(nativeAd);
    }
}
