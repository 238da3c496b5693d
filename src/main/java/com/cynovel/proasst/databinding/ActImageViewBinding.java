/*
 * Binds act_image_view, which holds an ad banner, a coordinator layout, a progress bar, a toolbar
 * and a NestedScrollWebView, to typed fields. Both inflate overloads end in bind, which looks up
 * the five children by ID one after another. Each lookup first records its ID, so the first null
 * result leads to a NullPointerException whose message carries that view's resource name. A
 * binding is built only when all five exist and the root is a LinearLayout.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.cynovel.proasst.R;
import com.cynovel.proasst.ui.views.NestedScrollWebView;

public final class ActImageViewBinding implements ViewBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as NestedScrollWebView, so the view with R.id.webView must be that class or the cast
     * in bind fails.
     */
    @NonNull
    public final NestedScrollWebView webView;
    @NonNull
    private final LinearLayout rootView;

    private ActImageViewBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull CoordinatorLayout coordinator, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull NestedScrollWebView webView) {
        this.rootView = rootView;
        this.adView = adView;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the returned root stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, root is added
        // through parent.addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.act_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActImageViewBinding bind(@NonNull View rootView) {
        // The order of these lookups matters only for error reporting: the first absent view in
        // this sequence is the one named.
        int id = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
            if (coordinator != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.webView;
                        NestedScrollWebView webView = (NestedScrollWebView) ViewBindings.findChildViewById(rootView, R.id.webView);
                        if (webView != null) {
                            // The cast requires the layout root itself to be a LinearLayout, while
                            // the other views are found among its descendants.
                            return new ActImageViewBinding((LinearLayout) rootView, adView, coordinator, progressBar, toolbar, webView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName converts id into its
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
