/*
 * Binds the dlg_exit layout, a ConstraintLayout holding a TemplateView ad template and two
 * MaterialTextViews, into one object with a field per view. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the three views in order and stops at the first
 * missing one, throwing a NullPointerException that names it. Otherwise it casts the root and
 * builds the binding.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;
import com.cynovel.proasst.R;

public final class DlgExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textView2;

  /**
   * Private; only bind calls it, after each view has been found.
   */
  private DlgExitBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adTemplate,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView textView2) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dlg_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ad_template is missing, the break leaves id at R.id.ad_template and both text view
      // lookups are skipped, so the message names the ad template.
      id = R.id.ad_template;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type gives
      // ClassCastException rather than the missing-id error.
      return new DlgExitBinding((ConstraintLayout) rootView, adTemplate, textView, textView2);
    }
    // Converts the failing id to a name of the form package:id/entry so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
