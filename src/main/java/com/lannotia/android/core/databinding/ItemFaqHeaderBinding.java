/*
 * Binds the close button of the FAQ header item layout. The inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the root to bind. bind finds the
 * button by ID and throws a NullPointerException naming the ID when it is absent.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.lannotia.android.core.R;
import com.lannotia.android.core.presenter.view.RoundIconButton;

/**
 * Holds the views of item_faq_header by ID; the root is a LinearLayoutCompat.
 */
public final class ItemFaqHeaderBinding {
    private final LinearLayoutCompat rootView;
    public final RoundIconButton closeButtonFaq;

    private ItemFaqHeaderBinding(LinearLayoutCompat rootView, RoundIconButton closeButtonFaq) {
        this.rootView = rootView;
        this.closeButtonFaq = closeButtonFaq;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemFaqHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind gets the header's root; when attachToParent is true,
     * parent must be non-null for addView.
     */
    public static ItemFaqHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqHeaderBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw below.
        missingId: {
            id = R.id.closeButtonFaq;
            RoundIconButton closeButtonFaq = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonFaq == null) {
                break missingId;
            }

            // Requires a LinearLayoutCompat root; any other root fails the cast with
            // ClassCastException.
            return new ItemFaqHeaderBinding((LinearLayoutCompat) rootView, closeButtonFaq);
        }
        // The missing ID is reported by its full package:id/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
