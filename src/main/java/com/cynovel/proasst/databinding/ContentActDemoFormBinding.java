/*
 * Turns the inflated demo-form layout into an object whose fields hold its seventeen buttons and
 * the scrolling root. The inflate overloads create the view tree and delegate to bind. bind
 * searches the root's descendants for each button ID in a fixed order, stops at the first one not
 * found and throws with that ID's resource name; otherwise it calls the private constructor. The
 * root is taken by casting, not by lookup, and is stored twice: once for getRoot and once as a
 * public field.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynovel.proasst.R;

/**
 * Binds content_act_demo_form: one button per form image.
 */
public final class ContentActDemoFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as contentActDemoForm.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The numbered buttons run 01 to 07, then 09, 10, 12, 15 and 17k. Each field name equals its
   * layout ID, so adding a button means a field, a constructor parameter, an assignment and a
   * lookup in bind.
   */
  @NonNull
  public final Button btnForm01;

  @NonNull
  public final Button btnForm02;

  @NonNull
  public final Button btnForm03;

  @NonNull
  public final Button btnForm04;

  @NonNull
  public final Button btnForm05;

  @NonNull
  public final Button btnForm06;

  @NonNull
  public final Button btnForm07;

  @NonNull
  public final Button btnForm09;

  @NonNull
  public final Button btnForm10;

  @NonNull
  public final Button btnForm12;

  @NonNull
  public final Button btnForm15;

  @NonNull
  public final Button btnForm17k;

  /**
   * The five named buttons are required exactly like the numbered ones: if any is absent, bind
   * throws.
   */
  @NonNull
  public final Button btnFormAgentNimnuk;

  @NonNull
  public final Button btnFormFariyad;

  @NonNull
  public final Button btnFormTakrariVote;

  @NonNull
  public final Button btnFormTestVote;

  @NonNull
  public final Button btnKoniSahiKya;

  /**
   * Set to the root view itself in bind, by a cast rather than a search, since the search covers
   * only the root's descendants.
   */
  @NonNull
  public final NestedScrollView contentActDemoForm;

  /**
   * Only bind calls this, after every lookup has succeeded. All seventeen button parameters share
   * one type, so swapping two arguments still compiles and silently puts the wrong button in a
   * field; keep the argument list in bind in this parameter order.
   */
  private ContentActDemoFormBinding(@NonNull NestedScrollView rootView, @NonNull Button btnForm01,
      @NonNull Button btnForm02, @NonNull Button btnForm03, @NonNull Button btnForm04,
      @NonNull Button btnForm05, @NonNull Button btnForm06, @NonNull Button btnForm07,
      @NonNull Button btnForm09, @NonNull Button btnForm10, @NonNull Button btnForm12,
      @NonNull Button btnForm15, @NonNull Button btnForm17k, @NonNull Button btnFormAgentNimnuk,
      @NonNull Button btnFormFariyad, @NonNull Button btnFormTakrariVote,
      @NonNull Button btnFormTestVote, @NonNull Button btnKoniSahiKya,
      @NonNull NestedScrollView contentActDemoForm) {
    this.rootView = rootView;
    this.btnForm01 = btnForm01;
    this.btnForm02 = btnForm02;
    this.btnForm03 = btnForm03;
    this.btnForm04 = btnForm04;
    this.btnForm05 = btnForm05;
    this.btnForm06 = btnForm06;
    this.btnForm07 = btnForm07;
    this.btnForm09 = btnForm09;
    this.btnForm10 = btnForm10;
    this.btnForm12 = btnForm12;
    this.btnForm15 = btnForm15;
    this.btnForm17k = btnForm17k;
    this.btnFormAgentNimnuk = btnFormAgentNimnuk;
    this.btnFormFariyad = btnFormFariyad;
    this.btnFormTakrariVote = btnFormTakrariVote;
    this.btnFormTestVote = btnFormTestVote;
    this.btnKoniSahiKya = btnKoniSahiKya;
    this.contentActDemoForm = contentActDemoForm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActDemoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params for the root, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActDemoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_act_demo_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActDemoFormBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id
    // still holding the ID that was just not found.
    missingId: {
      // Lookups run in this order, so the first absent button in the sequence is the one reported.
      // If btnForm09 and btnKoniSahiKya are both missing, only btnForm09 appears in the message.
      id = R.id.btnForm01;
      Button btnForm01 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm01 == null) {
        break missingId;
      }

      id = R.id.btnForm02;
      Button btnForm02 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm02 == null) {
        break missingId;
      }

      id = R.id.btnForm03;
      Button btnForm03 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm03 == null) {
        break missingId;
      }

      id = R.id.btnForm04;
      Button btnForm04 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm04 == null) {
        break missingId;
      }

      id = R.id.btnForm05;
      Button btnForm05 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm05 == null) {
        break missingId;
      }

      id = R.id.btnForm06;
      Button btnForm06 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm06 == null) {
        break missingId;
      }

      id = R.id.btnForm07;
      Button btnForm07 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm07 == null) {
        break missingId;
      }

      id = R.id.btnForm09;
      Button btnForm09 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm09 == null) {
        break missingId;
      }

      id = R.id.btnForm10;
      Button btnForm10 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm10 == null) {
        break missingId;
      }

      id = R.id.btnForm12;
      Button btnForm12 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm12 == null) {
        break missingId;
      }

      id = R.id.btnForm15;
      Button btnForm15 = ViewBindings.findChildViewById(rootView, id);
      if (btnForm15 == null) {
        break missingId;
      }

      id = R.id.btnForm17k;
      Button btnForm17k = ViewBindings.findChildViewById(rootView, id);
      if (btnForm17k == null) {
        break missingId;
      }

      id = R.id.btnFormAgentNimnuk;
      Button btnFormAgentNimnuk = ViewBindings.findChildViewById(rootView, id);
      if (btnFormAgentNimnuk == null) {
        break missingId;
      }

      id = R.id.btnFormFariyad;
      Button btnFormFariyad = ViewBindings.findChildViewById(rootView, id);
      if (btnFormFariyad == null) {
        break missingId;
      }

      id = R.id.btnFormTakrariVote;
      Button btnFormTakrariVote = ViewBindings.findChildViewById(rootView, id);
      if (btnFormTakrariVote == null) {
        break missingId;
      }

      id = R.id.btnFormTestVote;
      Button btnFormTestVote = ViewBindings.findChildViewById(rootView, id);
      if (btnFormTestVote == null) {
        break missingId;
      }

      id = R.id.btnKoniSahiKya;
      Button btnKoniSahiKya = ViewBindings.findChildViewById(rootView, id);
      if (btnKoniSahiKya == null) {
        break missingId;
      }

      // The cast comes after all seventeen lookups, so a missing button is reported before a root
      // of the wrong type would raise ClassCastException.
      NestedScrollView contentActDemoForm = (NestedScrollView) rootView;

      return new ContentActDemoFormBinding((NestedScrollView) rootView, btnForm01, btnForm02,
          btnForm03, btnForm04, btnForm05, btnForm06, btnForm07, btnForm09, btnForm10, btnForm12,
          btnForm15, btnForm17k, btnFormAgentNimnuk, btnFormFariyad, btnFormTakrariVote,
          btnFormTestVote, btnKoniSahiKya, contentActDemoForm);
    }
    // getResourceName yields the full package:type/entry name, so a missing btnForm09 gives a
    // message ending in id/btnForm09.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
