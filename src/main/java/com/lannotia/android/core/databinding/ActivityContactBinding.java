/*
 * Finds the close button, the three input fields and the send button of the contact screen and
 * keeps them in final fields. The inflate overloads inflate the layout unattached, add it to the
 * parent only on request, and hand the root to bind. bind checks each required ID in order and
 * throws on the first absent view, so a returned binding never holds a null view.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.lannotia.android.core.R;
import com.lannotia.android.core.presenter.view.RoundIconButton;
import com.lannotia.android.core.presenter.view.TextFieldView;

/**
 * Holds the views of activity_contact by ID; the root is a LinearLayoutCompat.
 */
public final class ActivityContactBinding {
    /**
     * Exposed only through getRoot, typed as the layout's top view.
     */
    private final LinearLayoutCompat rootView;
    public final RoundIconButton closeButtonContactUs;
    public final TextFieldView nameUserEditTextContactUs;
    public final TextFieldView emailUserEditTextContactUs;
    public final TextFieldView messageUserEditTextContactUs;
    public final MaterialButton botonEnviar;

    /**
     * Private, so instances come only from bind after all five views were found.
     */
    private ActivityContactBinding(LinearLayoutCompat rootView, RoundIconButton closeButtonContactUs, TextFieldView nameUserEditTextContactUs, TextFieldView emailUserEditTextContactUs, TextFieldView messageUserEditTextContactUs, MaterialButton botonEnviar) {
        this.rootView = rootView;
        this.closeButtonContactUs = closeButtonContactUs;
        this.nameUserEditTextContactUs = nameUserEditTextContactUs;
        this.emailUserEditTextContactUs = emailUserEditTextContactUs;
        this.messageUserEditTextContactUs = messageUserEditTextContactUs;
        this.botonEnviar = botonEnviar;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent and no attaching.
     */
    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root rather than the parent; attaching
        // is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the ID that failed.
        int id;
        // Any null lookup leaves this labelled block and falls through to the throw below.
        missingId: {
            id = R.id.closeButtonContactUs;
            RoundIconButton closeButtonContactUs = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonContactUs == null) {
                break missingId;
            }
            id = R.id.nameUserEditTextContactUs;
            TextFieldView nameUserEditTextContactUs = ViewBindings.findChildViewById(rootView, id);
            if (nameUserEditTextContactUs == null) {
                break missingId;
            }
            id = R.id.emailUserEditTextContactUs;
            TextFieldView emailUserEditTextContactUs = ViewBindings.findChildViewById(rootView, id);
            if (emailUserEditTextContactUs == null) {
                break missingId;
            }
            id = R.id.messageUserEditTextContactUs;
            TextFieldView messageUserEditTextContactUs = ViewBindings.findChildViewById(rootView, id);
            if (messageUserEditTextContactUs == null) {
                break missingId;
            }
            id = R.id.botonEnviar;
            MaterialButton botonEnviar = ViewBindings.findChildViewById(rootView, id);
            if (botonEnviar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a LinearLayoutCompat or
            // the cast throws ClassCastException.
            return new ActivityContactBinding((LinearLayoutCompat) rootView, closeButtonContactUs, nameUserEditTextContactUs, emailUserEditTextContactUs, messageUserEditTextContactUs, botonEnviar);
        }
        // The full resource name, in package:id/name form, names the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
