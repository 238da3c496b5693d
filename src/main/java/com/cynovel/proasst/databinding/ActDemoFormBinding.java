/*
 * Binds the act_demo_form layout: an ad banner, a coordinator layout, a toolbar and an included
 * content section wrapped in its own ContentActDemoFormBinding. inflate creates the root and
 * passes it to bind. bind checks each required view in order and throws a NullPointerException
 * naming the first one missing. The root is cast to LinearLayout when the binding is built.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.cynovel.proasst.R;

public final class ActDemoFormBinding implements ViewBinding {
    @NonNull
    public final AdView adView;
    /**
     * Nested binding for the included content layout; its views are reached through this field
     * rather than directly on this class.
     */
    @NonNull
    public final ContentActDemoFormBinding content;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final LinearLayout rootView;

    private ActDemoFormBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull ContentActDemoFormBinding content, @NonNull CoordinatorLayout coordinator, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.content = content;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActDemoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDemoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params. Attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_demo_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActDemoFormBinding bind(@NonNull View rootView) {
        int id = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.content;
            // The include is fetched as a plain View and only then bound, so lookups inside it are
            // delegated to ContentActDemoFormBinding.bind. id is set first so that a missing
            // include is reported as R.id.content.
            View content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                ContentActDemoFormBinding contentBinding = ContentActDemoFormBinding.bind(content);
                id = R.id.coordinator;
                CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
                if (coordinator != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        return new ActDemoFormBinding((LinearLayout) rootView, adView, contentBinding, coordinator, toolbar);
                    }
                }
            }
        }
        // Every failed check above falls through to here, with id naming the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
