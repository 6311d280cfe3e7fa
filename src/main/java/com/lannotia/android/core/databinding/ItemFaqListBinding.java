/*
 * Binds the two text views of the FAQ list item, the mark and the content. The inflate overloads
 * inflate the layout unattached, add it to the parent when asked, and pass the root to bind. bind
 * looks up the mark first and then the content, and throws on the first one not found.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import com.lannotia.android.core.R;

/**
 * Holds the views of item_faq_list by ID; the root is a LinearLayoutCompat.
 */
public final class ItemFaqListBinding {
    private final LinearLayoutCompat rootView;
    public final MaterialTextView contentMark;
    public final MaterialTextView content;

    /**
     * Private, so a binding exists only after bind has found both text views.
     */
    private ItemFaqListBinding(LinearLayoutCompat rootView, MaterialTextView contentMark, MaterialTextView content) {
        this.rootView = rootView;
        this.contentMark = contentMark;
        this.content = content;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemFaqListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFaqListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind always gets the item's root; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_faq_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqListBinding bind(View rootView) {
        // Keeps the ID of the current lookup, so the message below names whichever view was
        // missing.
        int id;
        missingId: {
            id = R.id.contentMark;
            MaterialTextView contentMark = ViewBindings.findChildViewById(rootView, id);
            if (contentMark == null) {
                break missingId;
            }
            // Checked only after contentMark was found; if both are missing, only contentMark is
            // reported.
            id = R.id.content;
            MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new ItemFaqListBinding((LinearLayoutCompat) rootView, contentMark, content);
        }
        // Converted to package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
