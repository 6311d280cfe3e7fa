/*
 * Coil target that hands a loaded drawable to the options' image view and listener, and logs the
 * uri path on failure.
 */
package com.lannotia.android.core.data.remote.helper;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import coil.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTarget implements Target {
    final HelperImageCache.ImageOptions optionsImage;
    final Uri uri;

    public ImageLoadTarget(Uri uri, HelperImageCache.ImageOptions options) {
        this.uri = uri;
        this.optionsImage = options;
    }

    @Override
    public void onError(Drawable drawable) {
        // Errors are only logged under the LANNOTIA_CORE tag, and neither the view nor the
        // listener is told.
        Log.e("LANNOTIA_CORE", Intrinsics.stringPlus("Error loading: ", this.uri.getPath()));
    }

    @Override
    public void onStart(Drawable drawable) {

    }

    @Override
    public void onSuccess(Drawable result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Both receivers are optional, and a null one is skipped. When both are set, the view is
        // updated before the listener runs.
        AppCompatImageView imageView = this.optionsImage.getImageView();
        if (imageView != null) {
            imageView.setImageDrawable(result);
        }

        HelperImageCache.OnImageListener onImageListener = this.optionsImage.getOnImageListener();
        if (onImageListener != null) {
            onImageListener.onImageLoaded(result);
        }
    }
}
