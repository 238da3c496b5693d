/*
 * Wraps the item_spinner_pageno layout, whose root is itself a TextView, so the binding holds no
 * child fields and getRoot is the only view it gives access to.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynovel.proasst.R;

public final class ItemSpinnerPagenoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerPagenoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPagenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPagenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_spinner_pageno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPagenoBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit null check is the only guard; a root that is
    // not a TextView fails instead with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpinnerPagenoBinding((TextView) rootView);
  }
}
