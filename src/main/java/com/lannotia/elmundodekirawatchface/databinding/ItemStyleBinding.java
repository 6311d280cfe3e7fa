/*
 * Binds the item_style layout, whose root is a MaterialCardView that also serves as the cardEstilo
 * field, so bind needs only two child lookups. inflate and bind work as in the other bindings:
 * detached inflation, an optional manual add to the parent, and a NullPointerException naming the
 * first missing id.
 */
package com.lannotia.elmundodekirawatchface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.elmundodekirawatchface.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStyleBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView cardEstilo;
    public final AppCompatImageView esquemaEstilo;
    public final MaterialTextView nombreEstilo;

    private ItemStyleBinding(MaterialCardView rootView, MaterialCardView cardEstilo,
                             AppCompatImageView esquemaEstilo, MaterialTextView nombreEstilo) {
        this.rootView = rootView;
        this.cardEstilo = cardEstilo;
        this.esquemaEstilo = esquemaEstilo;
        this.nombreEstilo = nombreEstilo;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated detached so bind receives the card itself; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStyleBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a layout whose root is not a MaterialCardView
            // fails here with ClassCastException rather than with the missing-id error.
            MaterialCardView cardEstilo = (MaterialCardView) rootView;

            // If both children are absent, the message names esquemaEstilo since it is searched
            // first.
            id = R.id.esquemaEstilo;
            AppCompatImageView esquemaEstilo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (esquemaEstilo == null) {
                break missingId;
            }

            id = R.id.nombreEstilo;
            MaterialTextView nombreEstilo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (nombreEstilo == null) {
                break missingId;
            }

            return new ItemStyleBinding((MaterialCardView) rootView, cardEstilo, esquemaEstilo,
                    nombreEstilo);
        }
        // Reached only when a lookup broke out of the block, with id set to that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
