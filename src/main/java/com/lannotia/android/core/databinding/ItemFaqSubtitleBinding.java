/*
 * Wraps the FAQ subtitle item, whose root is a single text view. The inflate overloads inflate it
 * unattached, optionally add it to the parent, and pass it to bind, which uses the root as content
 * without any ID lookup.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import com.lannotia.android.core.R;

/**
 * Holds the views of item_faq_subtitle; the root MaterialTextView is also exposed as content.
 */
public final class ItemFaqSubtitleBinding {
    private final MaterialTextView rootView;
    public final MaterialTextView content;

    private ItemFaqSubtitleBinding(MaterialTextView rootView, MaterialTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public MaterialTextView getRoot() {
        return rootView;
    }

    public static ItemFaqSubtitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * bind always receives the text view because inflation never attaches; attachToParent true
     * requires a non-null parent.
     */
    public static ItemFaqSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqSubtitleBinding bind(View rootView) {
        // The root and content are the same object, so nothing can be missing; a root that is not
        // a MaterialTextView fails with ClassCastException.
        MaterialTextView content = (MaterialTextView) rootView;
        return new ItemFaqSubtitleBinding((MaterialTextView) rootView, content);
    }
}
