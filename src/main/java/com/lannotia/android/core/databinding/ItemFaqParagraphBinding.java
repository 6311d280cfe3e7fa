/*
 * Wraps the FAQ paragraph item, a layout whose root is a single text view. The inflate overloads
 * inflate it unattached, add it to the parent on request, and pass it to bind, which needs no ID
 * lookup.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import com.lannotia.android.core.R;

/**
 * Holds the views of item_faq_paragraph; the root MaterialTextView is also exposed as content.
 */
public final class ItemFaqParagraphBinding {
    private final MaterialTextView rootView;
    public final MaterialTextView content;

    private ItemFaqParagraphBinding(MaterialTextView rootView, MaterialTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public MaterialTextView getRoot() {
        return rootView;
    }

    public static ItemFaqParagraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind receives the text view itself; with attachToParent true,
     * parent must be non-null.
     */
    public static ItemFaqParagraphBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_paragraph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqParagraphBinding bind(View rootView) {
        // No lookup can fail here: content is the root itself. A root of another type throws
        // ClassCastException rather than the missing-view NullPointerException.
        MaterialTextView content = (MaterialTextView) rootView;
        return new ItemFaqParagraphBinding((MaterialTextView) rootView, content);
    }
}
