/*
 * Binds the activity_home layout to typed view fields. inflate builds the layout detached,
 * optionally adds it to the given parent, and hands its root to bind, which looks up eight child
 * views by id in a fixed order. bind throws NullPointerException naming the first id it cannot
 * find, and the root itself must be a NestedScrollView or the final cast fails.
 */
package com.lannotia.elmundodekirawatchface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.presenter.view.RoundIconButton;
import com.lannotia.elmundodekirawatchface.R;
import com.lannotia.elmundodekirawatchface.presenter.home.ui.view.PreviewWatchFaceView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
    /**
     * Kept private and reached through getRoot; the eight child fields are public and fixed once
     * bound.
     */
    private final NestedScrollView rootView;
    public final FrameLayout adFrameHome;
    public final PreviewWatchFaceView disenioWatchView;
    public final MaterialCardView homeLayoutWatch;
    public final MaterialTextView homeTextSlogan;
    public final MaterialTextView homeTitleSelection;
    public final RecyclerView listadoEstilos;
    public final RoundIconButton mainButtonAbout;
    public final RoundIconButton mainButtonContactUs;

    private ActivityHomeBinding(NestedScrollView rootView, FrameLayout adFrameHome, 
                                PreviewWatchFaceView disenioWatchView, MaterialCardView homeLayoutWatch, 
                                MaterialTextView homeTextSlogan, MaterialTextView homeTitleSelection, 
                                RecyclerView listadoEstilos, RoundIconButton mainButtonAbout, 
                                RoundIconButton mainButtonContactUs) {
        this.rootView = rootView;
        this.adFrameHome = adFrameHome;
        this.disenioWatchView = disenioWatchView;
        this.homeLayoutWatch = homeLayoutWatch;
        this.homeTextSlogan = homeTextSlogan;
        this.homeTitleSelection = homeTitleSelection;
        this.listadoEstilos = listadoEstilos;
        this.mainButtonAbout = mainButtonAbout;
        this.mainButtonContactUs = mainButtonContactUs;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller gets the root back on its own.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false here and adding the view by hand means bind always receives the layout
        // root rather than the parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        int id;
        // Every failed lookup leaves this block with id holding the id being searched; the block
        // only ends normally through its return, so the code after it runs only on a miss.
        missingId: {
            // Order decides the error: if homeTextSlogan and listadoEstilos were both absent, the
            // message names homeTextSlogan, the earlier lookup.
            id = R.id.adFrameHome;
            FrameLayout adFrameHome = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adFrameHome == null) {
                break missingId;
            }
            id = R.id.disenioWatchView;
            PreviewWatchFaceView disenioWatchView = (PreviewWatchFaceView) ViewBindings.findChildViewById(rootView, id);
            if (disenioWatchView == null) {
                break missingId;
            }
            id = R.id.homeLayoutWatch;
            MaterialCardView homeLayoutWatch = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (homeLayoutWatch == null) {
                break missingId;
            }
            id = R.id.homeTextSlogan;
            MaterialTextView homeTextSlogan = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (homeTextSlogan == null) {
                break missingId;
            }
            id = R.id.homeTitleSelection;
            MaterialTextView homeTitleSelection = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (homeTitleSelection == null) {
                break missingId;
            }
            id = R.id.listadoEstilos;
            RecyclerView listadoEstilos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listadoEstilos == null) {
                break missingId;
            }
            id = R.id.mainButtonAbout;
            RoundIconButton mainButtonAbout = (RoundIconButton) ViewBindings.findChildViewById(rootView, id);
            if (mainButtonAbout == null) {
                break missingId;
            }
            id = R.id.mainButtonContactUs;
            RoundIconButton mainButtonContactUs = (RoundIconButton) ViewBindings.findChildViewById(rootView, id);
            if (mainButtonContactUs == null) {
                break missingId;
            }

            // The root cast to NestedScrollView is only checked here, after all eight children
            // were found.
            return new ActivityHomeBinding((NestedScrollView) rootView, adFrameHome, disenioWatchView,
                    homeLayoutWatch, homeTextSlogan, homeTitleSelection, listadoEstilos,
                    mainButtonAbout, mainButtonContactUs);
        }
        // getResourceName gives the full package:type/entry name for the id, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
