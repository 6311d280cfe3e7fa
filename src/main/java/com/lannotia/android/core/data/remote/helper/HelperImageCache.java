/*
 * Loads an image from a Uri with the Coil library and delivers it through ImageLoadTarget.
 * ImageOptions collects the choices: skipping the memory cache, circle cropping, a view to fill
 * and a listener to notify. loadImage builds the request from these options and enqueues it, so
 * the result arrives later rather than on return. The static loadImage only forwards to the
 * companion.
 */
package com.lannotia.android.core.data.remote.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelperImageCache {
    public static final Companion Companion = new Companion(null);

    public static final void loadImage(Context context, Uri uri, ImageOptions optionsImage) {
        Companion.loadImage(context, uri, optionsImage);
    }

    public static final class Companion {
        private Companion() {
            // private
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void loadImage(Context context, final Uri uri, final ImageOptions optionsImage) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(optionsImage, "optionsImage");

            // A new ImageLoader is built on every call, so no loader is shared between calls.
            ImageLoader imageLoader = new ImageLoader.Builder(context).build();

            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context)
                    .data(uri)
                    .target(new ImageLoadTarget(uri, optionsImage));

            // With the memory cache disabled, Coil neither reads nor writes in-memory results for
            // this request, and disk caching stays at its default.
            if (optionsImage.getForceRefresh()) {
                requestBuilder.memoryCachePolicy(CachePolicy.DISABLED);
            }

            // Circle cropping is applied before the drawable reaches the target.
            if (optionsImage.getRoundImage())
                requestBuilder.transformations(new CircleCropTransformation());

            // Enqueueing is asynchronous, so the method returns before the image has loaded.
            imageLoader.enqueue(requestBuilder.build());
        }
    }

    /**
     * Fluent options: each setter returns this so calls can be chained, and every field defaults
     * to false or null.
     */
    public static final class ImageOptions implements Serializable {
        private boolean forceRefresh = false;
        private boolean roundImage = false;
        private AppCompatImageView imageView = null;
        private HelperImageCache.OnImageListener onImageListener = null;

        public final boolean getForceRefresh() {
            return this.forceRefresh;
        }

        public final AppCompatImageView getImageView() {
            return this.imageView;
        }

        public final HelperImageCache.OnImageListener getOnImageListener() {
            return this.onImageListener;
        }

        public final boolean getRoundImage() {
            return this.roundImage;
        }

        public final ImageOptions setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }

        public final ImageOptions setImageView(AppCompatImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public final ImageOptions setOnImageListener(HelperImageCache.OnImageListener onImageListener) {
            this.onImageListener = onImageListener;
            return this;
        }

        public final ImageOptions setRoundImage(boolean roundImage) {
            this.roundImage = roundImage;
            return this;
        }
    }

    public interface OnImageListener {
        void onImageLoaded(Drawable drawable);
    }
}
