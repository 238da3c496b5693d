/*
 * Holds the views of act_text_post: the banner, the included app_bar_post bound as appBar, two
 * link buttons, a save button, an image and the description text. inflate builds the layout and
 * hands its root to bind. bind looks each view up by id in a fixed order and returns a binding
 * only when every one is found; the first one missing ends binding with a NullPointerException
 * naming its resource.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynovel.proasst.R;

/**
 * Binds act_text_post; appBar holds the binding of the included app_bar_post.
 */
public final class ActTextPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Binding of the included layout, built from the view with id appBar.
   */
  @NonNull
  public final AppBarPostBinding appBar;

  @NonNull
  public final Button btnLink1;

  @NonNull
  public final Button btnLink2;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final TextView tvDescr;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private ActTextPostBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppBarPostBinding appBar, @NonNull Button btnLink1, @NonNull Button btnLink2,
      @NonNull FloatingActionButton fabSave, @NonNull ImageView ivPost, @NonNull TextView tvDescr) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.btnLink1 = btnLink1;
    this.btnLink2 = btnLink2;
    this.fabSave = fabSave;
    this.ivPost = ivPost;
    this.tvDescr = tvDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTextPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTextPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through inflate keeps root as this layout's top view for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_text_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTextPostBinding bind(@NonNull View rootView) {
    // Tracks the id tried last; after a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built as soon as appBar is found, before btnLink1 is looked up.
      AppBarPostBinding binding_appBar = AppBarPostBinding.bind(appBar);

      id = R.id.btnLink1;
      Button btnLink1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLink1 == null) {
        break missingId;
      }

      id = R.id.btnLink2;
      Button btnLink2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLink2 == null) {
        break missingId;
      }

      id = R.id.fabSave;
      // The generic lookup is cast to the field's type; a view of another class under this id
      // would throw ClassCastException here.
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.ivPost;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new ActTextPostBinding((LinearLayout) rootView, adView, binding_appBar, btnLink1,
          btnLink2, fabSave, ivPost, tvDescr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
