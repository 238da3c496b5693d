/*
 * Binds act_mock_poll_counter, exposing its ad banner, coordinator, toolbar, the lldate1 linear
 * layout, the tvTot and tvTotVoter text views, and an included content section bound through
 * ContentActMockPollCounterBinding. inflate produces the root view, and bind resolves each
 * required child by ID in a fixed sequence. The ID is stored before each lookup, so whichever view
 * is missing first appears by name in the NullPointerException thrown at the end. All fields are
 * final and are set only by the private constructor once every lookup has succeeded.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.cynovel.proasst.R;

public final class ActMockPollCounterBinding implements ViewBinding {
    @NonNull
    public final AdView adView;
    /**
     * Nested binding for the included content layout; its views are reached through this field
     * rather than directly on this class.
     */
    @NonNull
    public final ContentActMockPollCounterBinding content;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout lldate1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTot;
    @NonNull
    public final TextView tvTotVoter;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so only bind can build an instance, and only with every view already checked for
     * null.
     */
    private ActMockPollCounterBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull ContentActMockPollCounterBinding content, @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout lldate1, @NonNull Toolbar toolbar, @NonNull TextView tvTot, @NonNull TextView tvTotVoter) {
        this.rootView = rootView;
        this.adView = adView;
        this.content = content;
        this.coordinator = coordinator;
        this.lldate1 = lldate1;
        this.toolbar = toolbar;
        this.tvTot = tvTot;
        this.tvTotVoter = tvTotVoter;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActMockPollCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMockPollCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the root detached until the optional addView below; passing
        // true with a null parent throws there.
        View root = inflater.inflate(R.layout.act_mock_poll_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMockPollCounterBinding bind(@NonNull View rootView) {
        int id = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.content;
            // The include is looked up as a plain View and bound separately, with id set to
            // R.id.content so that a missing include is reported by that name.
            View content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                // The include is bound before the remaining lookups, so its own checks run before
                // coordinator, lldate1, toolbar, tvTot and tvTotVoter are examined.
                ContentActMockPollCounterBinding contentBinding = ContentActMockPollCounterBinding.bind(content);
                id = R.id.coordinator;
                CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
                if (coordinator != null) {
                    id = R.id.lldate1;
                    LinearLayout lldate1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lldate1);
                    if (lldate1 != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.tvTot;
                            TextView tvTot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTot);
                            if (tvTot != null) {
                                id = R.id.tvTotVoter;
                                TextView tvTotVoter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotVoter);
                                if (tvTotVoter != null) {
                                    // Built only after all seven lookups succeed. The root is cast
                                    // to LinearLayout, so a root of another type raises
                                    // ClassCastException.
                                    return new ActMockPollCounterBinding((LinearLayout) rootView, adView, contentBinding, coordinator, lldate1, toolbar, tvTot, tvTotVoter);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null result above falls through the nested ifs to here. For example, a missing
        // tvTot leaves id as R.id.tvTot, whose resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
