/*
 * Gives typed access to the FAQ screen's swipe container and its list. The inflate overloads
 * inflate the layout unattached, add it to the parent on request, and pass the root to bind. bind
 * uses the root directly as the swipe view and looks up only the recycler view by ID.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.lannotia.android.core.R;

/**
 * Holds the views of activity_faq; the root SwipeRefreshLayout is also exposed as swipeRefreshFaq.
 */
public final class ActivityFaqBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefreshFaq;
    public final RecyclerView recyclerFaq;

    private ActivityFaqBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout swipeRefreshFaq, RecyclerView recyclerFaq) {
        this.rootView = rootView;
        this.swipeRefreshFaq = swipeRefreshFaq;
        this.recyclerFaq = recyclerFaq;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; inflation itself never attaches, so bind
     * receives the layout's root.
     */
    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFaqBinding bind(View rootView) {
        // Stays unassigned until the recycler lookup, the only lookup that can fail here.
        int id;
        missingId: {
            // The root itself is the swipe view, so it needs no lookup and cannot be missing; a
            // root of another type throws ClassCastException instead.
            SwipeRefreshLayout swipeRefreshFaq = (SwipeRefreshLayout) rootView;

            id = R.id.recyclerFaq;
            RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFaq == null) {
                break missingId;
            }

            return new ActivityFaqBinding((SwipeRefreshLayout) rootView, swipeRefreshFaq, recyclerFaq);
        }
        // Reached only when recyclerFaq is absent; the message carries its full package:id/name
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
