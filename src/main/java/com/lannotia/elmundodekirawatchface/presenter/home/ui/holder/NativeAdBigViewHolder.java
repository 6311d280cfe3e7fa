/*
 * Fills a native ad row from a NativeAd: bindAd copies the body and headline, then shows or hides
 * the icon, star rating, advertiser and media views depending on whether the ad supplies each one.
 * It ends by registering every view with adParent and then handing it the ad.
 */
package com.lannotia.elmundodekirawatchface.presenter.home.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lannotia.elmundodekirawatchface.R;
import com.lannotia.elmundodekirawatchface.databinding.LayoutAdNativeBinding;

import kotlin.Unit;

public final class NativeAdBigViewHolder extends RecyclerView.ViewHolder {
    private final LayoutAdNativeBinding binding;

    public NativeAdBigViewHolder(LayoutAdNativeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Safe to call again on a recycled holder, because each optional view is set either visible or
     * gone every time.
     */
    public final void bindAd(NativeAd nativeAd) {
        this.binding.adBody.setText(nativeAd.getBody());
        this.binding.adHeadline.setText(nativeAd.getHeadline());

        NativeAd.Image icon = nativeAd.getIcon();
        Disposable iconDisposable = null;
        if (icon != null) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, here and below.
            this.binding.adAppIcon.setVisibility(0);
            ImageView adAppIcon = this.binding.adAppIcon;
            Drawable drawable = icon.getDrawable();
            Context context = adAppIcon.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context context1 = adAppIcon.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context1)
                    .data(drawable).target(adAppIcon);
            // The corner radius is the R.dimen.six dimension, read in pixels from the item's
            // resources.
            requestBuilder.transformations(new Transformation[] {
                    new RoundedCornersTransformation(this.itemView.getContext().getResources().getDimension(R.dimen.six))
            });
            // enqueue loads the drawable into the icon asynchronously and returns a Disposable, so
            // the icon is hidden below only when the ad has no icon.
            iconDisposable = imageLoader.enqueue(requestBuilder.build());
        }
        if (iconDisposable == null) {
            this.binding.adAppIcon.setVisibility(8);
        }

        Number stars = nativeAd.getStarRating();
        // Stays null only when the ad has no rating, which tells the next check to hide the stars.
        Unit unit = null;
        if (stars != null) {
            double starRating = stars.doubleValue();
            this.binding.adStars.setVisibility(0);
            // setRating takes a float, so the double rating is narrowed.
            this.binding.adStars.setRating((float) starRating);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.binding.adStars.setVisibility(8);
        }

        String advertiser = nativeAd.getAdvertiser();
        // An empty advertiser string is treated like a missing one and hides the view.
        boolean advertiserHidden = advertiser == null || advertiser.length() == 0;
        TextView adAdvertiser = this.binding.adAdvertiser;
        if (advertiserHidden) {
            adAdvertiser.setVisibility(8);
        } else {
            adAdvertiser.setVisibility(0);
            this.binding.adAdvertiser.setText(nativeAd.getAdvertiser());
        }

        MediaContent mediaContent = nativeAd.getMediaContent();
        Unit unit2 = null;
        if (mediaContent != null) {
            this.binding.adMedia.setVisibility(0);
            // CENTER_CROP fills the media view and trims the overflow rather than leaving empty
            // bands.
            this.binding.adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            this.binding.adMedia.setMediaContent(mediaContent);
            unit2 = Unit.INSTANCE;
        }
        if (unit2 == null) {
            this.binding.adMedia.setVisibility(8);
        }

        this.binding.adParent.setBodyView(this.binding.adBody);
        this.binding.adParent.setHeadlineView(this.binding.adHeadline);
        this.binding.adParent.setIconView(this.binding.adAppIcon);
        this.binding.adParent.setStarRatingView(this.binding.adStars);
        this.binding.adParent.setAdvertiserView(this.binding.adAdvertiser);
        this.binding.adParent.setMediaView(this.binding.adMedia);
        // Called last, once every asset view is registered, so the ad is attached to the views set
        // above.
        this.binding.adParent.setNativeAd(nativeAd);
    }
}
