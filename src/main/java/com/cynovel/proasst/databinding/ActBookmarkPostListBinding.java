/*
 * Binds the views of the act_bookmark_post_list layout to typed fields, so callers can reach the
 * ad banner, page navigation buttons, page spinner, post list, toolbar and page number label
 * without repeated lookups. Either inflate overload inflates the layout and hands the resulting
 * root to bind. bind looks up each of the eleven required children by ID in a fixed order and
 * builds the binding only when all of them are found. The first absent view ends the lookup with a
 * NullPointerException naming that view's resource, so a returned binding has every field set. The
 * root must be a LinearLayout, as bind casts it.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.cynovel.proasst.R;

public final class ActBookmarkPostListBinding implements ViewBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final ImageButton btnNext;
    @NonNull
    public final ImageButton btnPrev;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout llNav;
    @NonNull
    public final AppBarLayout mainAppbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvPostsList;
    @NonNull
    public final Spinner spnGoTo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPageNo;
    /**
     * Root of the bound layout, handed out by getRoot; every public field refers to a view found
     * beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActBookmarkPostListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev, @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout llNav, @NonNull AppBarLayout mainAppbar, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPostsList, @NonNull Spinner spnGoTo, @NonNull Toolbar toolbar, @NonNull TextView tvPageNo) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.coordinator = coordinator;
        this.llNav = llNav;
        this.mainAppbar = mainAppbar;
        this.progressBar = progressBar;
        this.rvPostsList = rvPostsList;
        this.spnGoTo = spnGoTo;
        this.toolbar = toolbar;
        this.tvPageNo = tvPageNo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActBookmarkPostListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBookmarkPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent while leaving
        // attachment to the explicit addView below. A true attachToParent with a null parent
        // reaches parent.addView and throws.
        View root = inflater.inflate(R.layout.act_bookmark_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActBookmarkPostListBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when a lookup returns null and
        // control falls through the nested checks to the throw, the message names that view. For
        // example, if btnPrev is absent, id is R.id.btnPrev when the exception is built.
        int id = R.id.adView;
        // findChildViewById searches below rootView and returns null when no view has the ID. The
        // cast throws ClassCastException if a view with that ID has another type.
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.btnNext;
            ImageButton btnNext = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
            if (btnNext != null) {
                id = R.id.btnPrev;
                ImageButton btnPrev = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnPrev);
                if (btnPrev != null) {
                    id = R.id.coordinator;
                    CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
                    if (coordinator != null) {
                        id = R.id.ll_nav;
                        LinearLayout llNav = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav);
                        if (llNav != null) {
                            id = R.id.main_appbar;
                            AppBarLayout mainAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.main_appbar);
                            if (mainAppbar != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                if (progressBar != null) {
                                    id = R.id.rvPostsList;
                                    RecyclerView rvPostsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPostsList);
                                    if (rvPostsList != null) {
                                        id = R.id.spnGoTo;
                                        Spinner spnGoTo = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spnGoTo);
                                        if (spnGoTo != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.tv_page_no;
                                                TextView tvPageNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_page_no);
                                                if (tvPageNo != null) {
                                                    // Reached only when every lookup succeeded; the cast
                                                    // requires the layout root itself to be a
                                                    // LinearLayout.
                                                    return new ActBookmarkPostListBinding((LinearLayout) rootView, adView, btnNext, btnPrev, coordinator, llNav, mainAppbar, progressBar, rvPostsList, spnGoTo, toolbar, tvPageNo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
