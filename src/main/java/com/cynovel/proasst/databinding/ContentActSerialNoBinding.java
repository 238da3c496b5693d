/*
 * Binds the views of the content_act_serial_no layout to typed fields so callers can reach them
 * without separate findViewById calls. The two inflate methods create the view tree and pass its
 * root to bind, which looks up each required child by resource id and hands them all to the
 * private constructor. The root is a NestedScrollView, and the contentActVotingPercentCalc field
 * refers to that same root object. If any required child is absent, bind throws instead of
 * returning, so any instance a caller holds has every field filled in.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynovel.proasst.R;

/**
 * All fields are final and set once in the constructor, so the view references never change after
 * binding. The only way to get an instance is through bind, directly or through inflate.
 */
public final class ContentActSerialNoBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which satisfies the ViewBinding contract for the whole
     * layout.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * bind casts the root view itself into this field, so it is the same object as rootView rather
     * than a child found by id.
     */
    @NonNull
    public final NestedScrollView contentActVotingPercentCalc;

    /**
     * etBU and etCU stand alone, not part of the six-field groups that follow.
     */
    @NonNull
    public final EditText etBU;

    @NonNull
    public final EditText etCU;

    /**
     * The next thirty EditText fields form five groups (PaperSeal, PinkSeal, SpecialTag,
     * StripSeal, TenderBallot) of six fields each: SrNo, SrNoUnused, SrNoUsed, Tot, Unused and
     * Used. This file stores the fields and does no arithmetic between them.
     */
    @NonNull
    public final EditText etPaperSealSrNo;

    @NonNull
    public final EditText etPaperSealSrNoUnused;

    @NonNull
    public final EditText etPaperSealSrNoUsed;

    @NonNull
    public final EditText etPaperSealTot;

    @NonNull
    public final EditText etPaperSealUnused;

    @NonNull
    public final EditText etPaperSealUsed;

    @NonNull
    public final EditText etPinkSealSrNo;

    @NonNull
    public final EditText etPinkSealSrNoUnused;

    @NonNull
    public final EditText etPinkSealSrNoUsed;

    @NonNull
    public final EditText etPinkSealTot;

    @NonNull
    public final EditText etPinkSealUnused;

    @NonNull
    public final EditText etPinkSealUsed;

    @NonNull
    public final EditText etSpecialTagSrNo;

    @NonNull
    public final EditText etSpecialTagSrNoUnused;

    @NonNull
    public final EditText etSpecialTagSrNoUsed;

    @NonNull
    public final EditText etSpecialTagTot;

    @NonNull
    public final EditText etSpecialTagUnused;

    @NonNull
    public final EditText etSpecialTagUsed;

    @NonNull
    public final EditText etStripSealSrNo;

    @NonNull
    public final EditText etStripSealSrNoUnused;

    @NonNull
    public final EditText etStripSealSrNoUsed;

    @NonNull
    public final EditText etStripSealTot;

    @NonNull
    public final EditText etStripSealUnused;

    @NonNull
    public final EditText etStripSealUsed;

    @NonNull
    public final EditText etTenderBallotSrNo;

    @NonNull
    public final EditText etTenderBallotSrNoUnused;

    @NonNull
    public final EditText etTenderBallotSrNoUsed;

    @NonNull
    public final EditText etTenderBallotTot;

    @NonNull
    public final EditText etTenderBallotUnused;

    @NonNull
    public final EditText etTenderBallotUsed;

    /**
     * etVVPAT is the last of the 33 EditText fields; it belongs to no group.
     */
    @NonNull
    public final EditText etVVPAT;

    /**
     * The two TextView fields are required too, so a layout without them fails to bind just like
     * one missing an input field.
     */
    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView9;

    /**
     * Private so that only bind can build an instance, after it has checked every argument for
     * null. A new view in the layout needs a field, a constructor parameter and a lookup in bind,
     * in matching positions.
     */
    private ContentActSerialNoBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView contentActVotingPercentCalc, @NonNull EditText etBU,
            @NonNull EditText etCU, @NonNull EditText etPaperSealSrNo,
            @NonNull EditText etPaperSealSrNoUnused, @NonNull EditText etPaperSealSrNoUsed,
            @NonNull EditText etPaperSealTot, @NonNull EditText etPaperSealUnused,
            @NonNull EditText etPaperSealUsed, @NonNull EditText etPinkSealSrNo,
            @NonNull EditText etPinkSealSrNoUnused, @NonNull EditText etPinkSealSrNoUsed,
            @NonNull EditText etPinkSealTot, @NonNull EditText etPinkSealUnused,
            @NonNull EditText etPinkSealUsed, @NonNull EditText etSpecialTagSrNo,
            @NonNull EditText etSpecialTagSrNoUnused, @NonNull EditText etSpecialTagSrNoUsed,
            @NonNull EditText etSpecialTagTot, @NonNull EditText etSpecialTagUnused,
            @NonNull EditText etSpecialTagUsed, @NonNull EditText etStripSealSrNo,
            @NonNull EditText etStripSealSrNoUnused, @NonNull EditText etStripSealSrNoUsed,
            @NonNull EditText etStripSealTot, @NonNull EditText etStripSealUnused,
            @NonNull EditText etStripSealUsed, @NonNull EditText etTenderBallotSrNo,
            @NonNull EditText etTenderBallotSrNoUnused, @NonNull EditText etTenderBallotSrNoUsed,
            @NonNull EditText etTenderBallotTot, @NonNull EditText etTenderBallotUnused,
            @NonNull EditText etTenderBallotUsed, @NonNull EditText etVVPAT,
            @NonNull TextView textView6, @NonNull TextView textView9) {
        // Plain stores with no validation; every check has already happened in bind.
        this.rootView = rootView;
        this.contentActVotingPercentCalc = contentActVotingPercentCalc;
        this.etBU = etBU;
        this.etCU = etCU;
        this.etPaperSealSrNo = etPaperSealSrNo;
        this.etPaperSealSrNoUnused = etPaperSealSrNoUnused;
        this.etPaperSealSrNoUsed = etPaperSealSrNoUsed;
        this.etPaperSealTot = etPaperSealTot;
        this.etPaperSealUnused = etPaperSealUnused;
        this.etPaperSealUsed = etPaperSealUsed;
        this.etPinkSealSrNo = etPinkSealSrNo;
        this.etPinkSealSrNoUnused = etPinkSealSrNoUnused;
        this.etPinkSealSrNoUsed = etPinkSealSrNoUsed;
        this.etPinkSealTot = etPinkSealTot;
        this.etPinkSealUnused = etPinkSealUnused;
        this.etPinkSealUsed = etPinkSealUsed;
        this.etSpecialTagSrNo = etSpecialTagSrNo;
        this.etSpecialTagSrNoUnused = etSpecialTagSrNoUnused;
        this.etSpecialTagSrNoUsed = etSpecialTagSrNoUsed;
        this.etSpecialTagTot = etSpecialTagTot;
        this.etSpecialTagUnused = etSpecialTagUnused;
        this.etSpecialTagUsed = etSpecialTagUsed;
        this.etStripSealSrNo = etStripSealSrNo;
        this.etStripSealSrNoUnused = etStripSealSrNoUnused;
        this.etStripSealSrNoUsed = etStripSealSrNoUsed;
        this.etStripSealTot = etStripSealTot;
        this.etStripSealUnused = etStripSealUnused;
        this.etStripSealUsed = etStripSealUsed;
        this.etTenderBallotSrNo = etTenderBallotSrNo;
        this.etTenderBallotSrNoUnused = etTenderBallotSrNoUnused;
        this.etTenderBallotSrNoUsed = etTenderBallotSrNoUsed;
        this.etTenderBallotTot = etTenderBallotTot;
        this.etTenderBallotUnused = etTenderBallotUnused;
        this.etTenderBallotUsed = etTenderBallotUsed;
        this.etVVPAT = etVVPAT;
        this.textView6 = textView6;
        this.textView9 = textView9;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
     * methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot resolve the layout_* attributes of the root element
     * against a container, and the view is not attached to anything.
     */
    @NonNull
    public static ContentActSerialNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static ContentActSerialNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so LayoutInflater returns the new root rather
        // than the parent. Attaching by hand afterwards keeps the binding pointed at the layout's
        // own root.
        View root = inflater.inflate(R.layout.content_act_serial_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the root returned by getRoot is the same view that
        // was added to parent.
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView; any other view type fails with a ClassCastException at
     * the first cast, before any lookup runs.
     */
    @NonNull
    public static ContentActSerialNoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block has only two exits: the return at its end when every lookup succeeds,
        // or a break that skips that return and drops to the throw below.
        missingId: {
            // Taken straight from the root without a lookup; the cast is the only check made for
            // this field.
            NestedScrollView contentActVotingPercentCalc = (NestedScrollView) rootView;

            // ViewBindings.findChildViewById searches the children of rootView for the id and
            // returns null when nothing matches. Lookups run in a fixed order and stop at the
            // first null.
            id = R.id.etBU;
            EditText etBU = ViewBindings.findChildViewById(rootView, id);
            if (etBU == null) {
                break missingId;
            }

            id = R.id.etCU;
            EditText etCU = ViewBindings.findChildViewById(rootView, id);
            if (etCU == null) {
                break missingId;
            }

            // The PaperSeal group is looked up field by field in the same order as its fields are
            // declared.
            id = R.id.etPaperSealSrNo;
            EditText etPaperSealSrNo = ViewBindings.findChildViewById(rootView, id);
            if (etPaperSealSrNo == null) {
                break missingId;
            }

            id = R.id.etPaperSealSrNoUnused;
            EditText etPaperSealSrNoUnused = ViewBindings.findChildViewById(rootView, id);
            if (etPaperSealSrNoUnused == null) {
                break missingId;
            }

            id = R.id.etPaperSealSrNoUsed;
            EditText etPaperSealSrNoUsed = ViewBindings.findChildViewById(rootView, id);
            if (etPaperSealSrNoUsed == null) {
                break missingId;
            }

            // For example, if the layout lacks etPaperSealTot, id is set to R.id.etPaperSealTot,
            // the lookup returns null, and the break skips all later lookups. The message then
            // reads "Missing required view with ID: " followed by the package-qualified name that
            // ends in "id/etPaperSealTot".
            id = R.id.etPaperSealTot;
            EditText etPaperSealTot = ViewBindings.findChildViewById(rootView, id);
            if (etPaperSealTot == null) {
                break missingId;
            }

            id = R.id.etPaperSealUnused;
            EditText etPaperSealUnused = ViewBindings.findChildViewById(rootView, id);
            if (etPaperSealUnused == null) {
                break missingId;
            }

            id = R.id.etPaperSealUsed;
            EditText etPaperSealUsed = ViewBindings.findChildViewById(rootView, id);
            if (etPaperSealUsed == null) {
                break missingId;
            }

            // The PinkSeal group uses the same six-step pattern as PaperSeal.
            id = R.id.etPinkSealSrNo;
            EditText etPinkSealSrNo = ViewBindings.findChildViewById(rootView, id);
            if (etPinkSealSrNo == null) {
                break missingId;
            }

            id = R.id.etPinkSealSrNoUnused;
            EditText etPinkSealSrNoUnused = ViewBindings.findChildViewById(rootView, id);
            if (etPinkSealSrNoUnused == null) {
                break missingId;
            }

            id = R.id.etPinkSealSrNoUsed;
            EditText etPinkSealSrNoUsed = ViewBindings.findChildViewById(rootView, id);
            if (etPinkSealSrNoUsed == null) {
                break missingId;
            }

            id = R.id.etPinkSealTot;
            EditText etPinkSealTot = ViewBindings.findChildViewById(rootView, id);
            if (etPinkSealTot == null) {
                break missingId;
            }

            id = R.id.etPinkSealUnused;
            EditText etPinkSealUnused = ViewBindings.findChildViewById(rootView, id);
            if (etPinkSealUnused == null) {
                break missingId;
            }

            id = R.id.etPinkSealUsed;
            EditText etPinkSealUsed = ViewBindings.findChildViewById(rootView, id);
            if (etPinkSealUsed == null) {
                break missingId;
            }

            // The SpecialTag group follows the same pattern.
            id = R.id.etSpecialTagSrNo;
            EditText etSpecialTagSrNo = ViewBindings.findChildViewById(rootView, id);
            if (etSpecialTagSrNo == null) {
                break missingId;
            }

            id = R.id.etSpecialTagSrNoUnused;
            EditText etSpecialTagSrNoUnused = ViewBindings.findChildViewById(rootView, id);
            if (etSpecialTagSrNoUnused == null) {
                break missingId;
            }

            id = R.id.etSpecialTagSrNoUsed;
            EditText etSpecialTagSrNoUsed = ViewBindings.findChildViewById(rootView, id);
            if (etSpecialTagSrNoUsed == null) {
                break missingId;
            }

            id = R.id.etSpecialTagTot;
            EditText etSpecialTagTot = ViewBindings.findChildViewById(rootView, id);
            if (etSpecialTagTot == null) {
                break missingId;
            }

            id = R.id.etSpecialTagUnused;
            EditText etSpecialTagUnused = ViewBindings.findChildViewById(rootView, id);
            if (etSpecialTagUnused == null) {
                break missingId;
            }

            id = R.id.etSpecialTagUsed;
            EditText etSpecialTagUsed = ViewBindings.findChildViewById(rootView, id);
            if (etSpecialTagUsed == null) {
                break missingId;
            }

            // The StripSeal group follows the same pattern.
            id = R.id.etStripSealSrNo;
            EditText etStripSealSrNo = ViewBindings.findChildViewById(rootView, id);
            if (etStripSealSrNo == null) {
                break missingId;
            }

            id = R.id.etStripSealSrNoUnused;
            EditText etStripSealSrNoUnused = ViewBindings.findChildViewById(rootView, id);
            if (etStripSealSrNoUnused == null) {
                break missingId;
            }

            id = R.id.etStripSealSrNoUsed;
            EditText etStripSealSrNoUsed = ViewBindings.findChildViewById(rootView, id);
            if (etStripSealSrNoUsed == null) {
                break missingId;
            }

            id = R.id.etStripSealTot;
            EditText etStripSealTot = ViewBindings.findChildViewById(rootView, id);
            if (etStripSealTot == null) {
                break missingId;
            }

            id = R.id.etStripSealUnused;
            EditText etStripSealUnused = ViewBindings.findChildViewById(rootView, id);
            if (etStripSealUnused == null) {
                break missingId;
            }

            id = R.id.etStripSealUsed;
            EditText etStripSealUsed = ViewBindings.findChildViewById(rootView, id);
            if (etStripSealUsed == null) {
                break missingId;
            }

            // The TenderBallot group is the last group of six.
            id = R.id.etTenderBallotSrNo;
            EditText etTenderBallotSrNo = ViewBindings.findChildViewById(rootView, id);
            if (etTenderBallotSrNo == null) {
                break missingId;
            }

            id = R.id.etTenderBallotSrNoUnused;
            EditText etTenderBallotSrNoUnused = ViewBindings.findChildViewById(rootView, id);
            if (etTenderBallotSrNoUnused == null) {
                break missingId;
            }

            id = R.id.etTenderBallotSrNoUsed;
            EditText etTenderBallotSrNoUsed = ViewBindings.findChildViewById(rootView, id);
            if (etTenderBallotSrNoUsed == null) {
                break missingId;
            }

            id = R.id.etTenderBallotTot;
            EditText etTenderBallotTot = ViewBindings.findChildViewById(rootView, id);
            if (etTenderBallotTot == null) {
                break missingId;
            }

            id = R.id.etTenderBallotUnused;
            EditText etTenderBallotUnused = ViewBindings.findChildViewById(rootView, id);
            if (etTenderBallotUnused == null) {
                break missingId;
            }

            id = R.id.etTenderBallotUsed;
            EditText etTenderBallotUsed = ViewBindings.findChildViewById(rootView, id);
            if (etTenderBallotUsed == null) {
                break missingId;
            }

            // etVVPAT is looked up on its own after the five groups.
            id = R.id.etVVPAT;
            EditText etVVPAT = ViewBindings.findChildViewById(rootView, id);
            if (etVVPAT == null) {
                break missingId;
            }

            // The TextView lookups rely on the generic return type of findChildViewById, so the
            // result type comes from the variable declaration; a view with this id that is not a
            // TextView fails with a ClassCastException.
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // Reached only when no lookup returned null. The root is passed twice, once as
            // rootView and once as contentActVotingPercentCalc.
            return new ContentActSerialNoBinding((NestedScrollView) rootView,
                    contentActVotingPercentCalc, etBU, etCU, etPaperSealSrNo, etPaperSealSrNoUnused,
                    etPaperSealSrNoUsed, etPaperSealTot, etPaperSealUnused, etPaperSealUsed,
                    etPinkSealSrNo, etPinkSealSrNoUnused, etPinkSealSrNoUsed, etPinkSealTot,
                    etPinkSealUnused, etPinkSealUsed, etSpecialTagSrNo, etSpecialTagSrNoUnused,
                    etSpecialTagSrNoUsed, etSpecialTagTot, etSpecialTagUnused, etSpecialTagUsed,
                    etStripSealSrNo, etStripSealSrNoUnused, etStripSealSrNoUsed, etStripSealTot,
                    etStripSealUnused, etStripSealUsed, etTenderBallotSrNo,
                    etTenderBallotSrNoUnused, etTenderBallotSrNoUsed, etTenderBallotTot,
                    etTenderBallotUnused, etTenderBallotUsed, etVVPAT, textView6, textView9);
        }
        // Turns the numeric id into its package-qualified resource name. If the id is not a known
        // resource, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException carrying the resource name, so the error
        // points at the exact view the layout lacks rather than failing later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
