/*
 * Binds the single button of the FAQ button item layout. The inflate overloads inflate unattached,
 * optionally add the view to the parent, and then call bind, which finds the button by ID or
 * throws.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.lannotia.android.core.R;

/**
 * Holds the views of item_faq_button by ID; the root is a LinearLayout.
 */
public final class ItemFaqButtonBinding {
    private final LinearLayout rootView;
    public final MaterialButton content;

    private ItemFaqButtonBinding(LinearLayout rootView, MaterialButton content) {
        this.rootView = rootView;
        this.content = content;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFaqButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached, then added by hand, so bind always receives the item's root;
     * attachToParent true needs a non-null parent.
     */
    public static ItemFaqButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqButtonBinding bind(View rootView) {
        // The only lookup is content; the label exits the block when it is missing.
        int id;
        missingId: {
            id = R.id.content;
            MaterialButton content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemFaqButtonBinding((LinearLayout) rootView, content);
        }
        // getResourceName turns the failed ID into package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
