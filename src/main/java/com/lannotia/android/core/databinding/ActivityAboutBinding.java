/*
 * Looks up the six child views of the about screen once and keeps them in final fields, so callers
 * reach them without repeated searches. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass the root to bind. bind checks every required ID in a
 * fixed order and fails on the first one missing.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import com.lannotia.android.core.R;
import com.lannotia.android.core.presenter.view.RoundIconButton;

/**
 * Holds the views of activity_about by ID; the root is a LinearLayoutCompat.
 */
public final class ActivityAboutBinding {
    /**
     * Exposed only through getRoot, typed as the layout's top view.
     */
    private final LinearLayoutCompat rootView;
    public final RoundIconButton closeButtonAboutInfo;
    public final MaterialTextView aboutInfoNameApp;
    public final MaterialTextView aboutInfoVersionName;
    public final MaterialTextView aboutInfoVersionCode;
    public final MaterialTextView aboutInfoCollaborators;
    public final MaterialTextView aboutInfoCopyright;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private ActivityAboutBinding(LinearLayoutCompat rootView, RoundIconButton closeButtonAboutInfo, MaterialTextView aboutInfoNameApp, MaterialTextView aboutInfoVersionName, MaterialTextView aboutInfoVersionCode, MaterialTextView aboutInfoCollaborators, MaterialTextView aboutInfoCopyright) {
        this.rootView = rootView;
        this.closeButtonAboutInfo = closeButtonAboutInfo;
        this.aboutInfoNameApp = aboutInfoNameApp;
        this.aboutInfoVersionName = aboutInfoVersionName;
        this.aboutInfoVersionCode = aboutInfoVersionCode;
        this.aboutInfoCollaborators = aboutInfoCollaborators;
        this.aboutInfoCopyright = aboutInfoCopyright;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the layout is inflated with no parent and not
     * attached.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached and added by hand below, because inflate returns the parent
        // rather than the layout's root when it attaches. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // Holds the last ID looked up, so after a break it names the view that was missing.
        int id;
        // Every lookup breaks out of this labelled block on null; reaching the return means all
        // six views were found.
        missingId: {
            id = R.id.closeButtonAboutInfo;
            RoundIconButton closeButtonAboutInfo = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonAboutInfo == null) {
                break missingId;
            }
            id = R.id.aboutInfoNameApp;
            MaterialTextView aboutInfoNameApp = ViewBindings.findChildViewById(rootView, id);
            if (aboutInfoNameApp == null) {
                break missingId;
            }
            id = R.id.aboutInfoVersionName;
            MaterialTextView aboutInfoVersionName = ViewBindings.findChildViewById(rootView, id);
            if (aboutInfoVersionName == null) {
                break missingId;
            }
            id = R.id.aboutInfoVersionCode;
            MaterialTextView aboutInfoVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (aboutInfoVersionCode == null) {
                break missingId;
            }
            id = R.id.aboutInfoCollaborators;
            MaterialTextView aboutInfoCollaborators = ViewBindings.findChildViewById(rootView, id);
            if (aboutInfoCollaborators == null) {
                break missingId;
            }
            id = R.id.aboutInfoCopyright;
            MaterialTextView aboutInfoCopyright = ViewBindings.findChildViewById(rootView, id);
            if (aboutInfoCopyright == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root
            // throws ClassCastException here.
            return new ActivityAboutBinding((LinearLayoutCompat) rootView, closeButtonAboutInfo, aboutInfoNameApp, aboutInfoVersionName, aboutInfoVersionCode, aboutInfoCollaborators, aboutInfoCopyright);
        }
        // getResourceName gives the full package:id/name form, so the message says exactly which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
