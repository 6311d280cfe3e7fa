/*
 * Inflates the item_faq_title layout, whose root is a single MaterialTextView, and wraps that view
 * so callers reach it both as the root and as content. Both inflate overloads end in bind, so a
 * view inflated elsewhere can be wrapped the same way.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import com.lannotia.android.core.R;

/**
 * Holds the views of item_faq_title; the root MaterialTextView is also exposed as content.
 */
public final class ItemFaqTitleBinding {
    private final MaterialTextView rootView;
    public final MaterialTextView content;

    private ItemFaqTitleBinding(MaterialTextView rootView, MaterialTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public MaterialTextView getRoot() {
        return rootView;
    }

    public static ItemFaqTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFaqTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for its layout params; the view is added afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_faq_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqTitleBinding bind(View rootView) {
        // A root that isn't a MaterialTextView fails this cast with ClassCastException.
        MaterialTextView content = (MaterialTextView) rootView;
        return new ItemFaqTitleBinding((MaterialTextView) rootView, content);
    }
}
