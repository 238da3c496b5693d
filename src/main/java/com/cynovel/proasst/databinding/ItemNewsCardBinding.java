/*
 * Binds the item_news_card layout: a LinearLayout root with three TextViews and a plain View, each
 * held in a final field. inflate creates the row view, adds it to a parent only on request, and
 * hands it to bind. bind finds the four children by id in a fixed order. It throws a
 * NullPointerException naming the first one that is absent, and otherwise casts the root and
 * builds the binding.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynovel.proasst.R;

public final class ItemNewsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemHits;

  /**
   * Held only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemNewsCardBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemHits, @NonNull View view2) {
    this.rootView = rootView;
    this.title = title;
    this.tvItemDate = tvItemDate;
    this.tvItemHits = tvItemHits;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to build the row's layout params without
    // attaching, so the row can be added later by whichever container takes it.
    View root = inflater.inflate(R.layout.item_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search; when title is missing, the message names title rather
      // than a later view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_hits;
      TextView tvItemHits = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHits == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Built only when all four children were found; the root cast comes after the lookups, so a
      // non-LinearLayout root fails with ClassCastException.
      return new ItemNewsCardBinding((LinearLayout) rootView, title, tvItemDate, tvItemHits, view2);
    }
    // Gives a name of the form package:id/entry for the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
