/*
 * Binds the image view of the FAQ image item layout. The inflate overloads inflate the layout
 * unattached, add it to the parent on request, and then call bind. bind finds the image by ID and
 * throws when it is missing, so a returned binding always has a non-null content.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.lannotia.android.core.R;

/**
 * Holds the views of item_faq_image by ID; the root is a LinearLayoutCompat.
 */
public final class ItemFaqImageBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView content;

    private ItemFaqImageBinding(LinearLayoutCompat rootView, AppCompatImageView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemFaqImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, so bind receives the item's root; a null
     * parent with attachToParent true throws NullPointerException.
     */
    public static ItemFaqImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqImageBinding bind(View rootView) {
        int id;
        // A missing content view exits this block early and reaches the throw.
        missingId: {
            id = R.id.content;
            AppCompatImageView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root, or ClassCastException is thrown.
            return new ItemFaqImageBinding((LinearLayoutCompat) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
