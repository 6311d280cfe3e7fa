/*
 * Wraps the FAQ subtitle header item, a layout made of one text view. The inflate overloads
 * inflate it unattached, add it to the parent on request, and pass it to bind, which takes the
 * root itself as content with no ID lookup.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import com.lannotia.android.core.R;

/**
 * Holds the views of item_faq_subtitle_header; the root MaterialTextView is also exposed as content.
 */
public final class ItemFaqSubtitleHeaderBinding {
    private final MaterialTextView rootView;
    public final MaterialTextView content;

    private ItemFaqSubtitleHeaderBinding(MaterialTextView rootView, MaterialTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public MaterialTextView getRoot() {
        return rootView;
    }

    public static ItemFaqSubtitleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated without attaching so bind gets the text view rather than the parent; with
     * attachToParent true, parent must be non-null or addView throws.
     */
    public static ItemFaqSubtitleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_subtitle_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqSubtitleHeaderBinding bind(View rootView) {
        // content and the root are one object, so no view can be missing; a root of another type
        // throws ClassCastException at this cast.
        MaterialTextView content = (MaterialTextView) rootView;
        return new ItemFaqSubtitleHeaderBinding((MaterialTextView) rootView, content);
    }
}
