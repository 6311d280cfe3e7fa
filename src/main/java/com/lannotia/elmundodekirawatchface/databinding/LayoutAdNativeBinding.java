/*
 * Binds the layout_ad_native layout, whose root is a NativeAdView, to typed fields for the ad's
 * advertiser, icon, body, headline, media, label and rating views. inflate builds it detached,
 * optionally adds it to a parent, and passes the root to bind, which finds seven children by id in
 * a fixed order and throws NullPointerException naming the first absent one. adParent is not
 * looked up: it is the root view itself.
 */
package com.lannotia.elmundodekirawatchface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.elmundodekirawatchface.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAdNativeBinding {
    /**
     * Same object as adParent once bound; this one is exposed through getRoot.
     */
    private final NativeAdView rootView;
    public final MaterialTextView adAdvertiser;
    public final AppCompatImageView adAppIcon;
    public final MaterialTextView adBody;
    public final MaterialTextView adHeadline;
    public final MediaView adMedia;
    public final MaterialTextView adNativeLabel;
    public final NativeAdView adParent;
    public final AppCompatRatingBar adStars;

    private LayoutAdNativeBinding(NativeAdView rootView, MaterialTextView adAdvertiser,
                                  AppCompatImageView adAppIcon, MaterialTextView adBody,
                                  MaterialTextView adHeadline, MediaView adMedia,
                                  MaterialTextView adNativeLabel, NativeAdView adParent,
                                  AppCompatRatingBar adStars) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adNativeLabel = adNativeLabel;
        this.adParent = adParent;
        this.adStars = adStars;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Returns the ad view unattached, leaving placement to the caller.
     */
    public static LayoutAdNativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAdNativeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so bind always gets the NativeAdView
        // root; a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.layout_ad_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAdNativeBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out with id still holding the id that failed, which the code
        // after the block turns into the exception message.
        missingId: {
            id = R.id.ad_advertiser;
            MaterialTextView adAdvertiser = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }
            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }
            id = R.id.ad_body;
            MaterialTextView adBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }
            id = R.id.ad_headline;
            MaterialTextView adHeadline = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }
            id = R.id.ad_media;
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }
            id = R.id.adNativeLabel;
            MaterialTextView adNativeLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (adNativeLabel == null) {
                break missingId;
            }

            // Cast between lookups: if the root is not a NativeAdView this throws
            // ClassCastException, but only after the six children before it were found.
            NativeAdView adParent = (NativeAdView) rootView;

            // ad_stars is searched last, so it is reported missing only when all six earlier
            // children exist.
            id = R.id.ad_stars;
            AppCompatRatingBar adStars = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            return new LayoutAdNativeBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
                    adBody, adHeadline, adMedia, adNativeLabel, adParent, adStars);
        }
        // getResourceName resolves the id to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
