/*
 * Holds the views of act_web_post: the banner, the included app_bar_post bound as appBar, a single
 * link button, a save button, a progress bar and a NestedScrollWebView. bind looks them up by id
 * in that order and binds the include from the view found for appBar. It returns only when all are
 * present; the first view missing ends it with a NullPointerException naming its resource.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynovel.proasst.ui.views.NestedScrollWebView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynovel.proasst.R;

/**
 * Binds act_web_post; appBar holds the binding of the included app_bar_post.
 */
public final class ActWebPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Binding of the included app_bar_post, made from the view with id appBar.
   */
  @NonNull
  public final AppBarPostBinding appBar;

  @NonNull
  public final Button btnActPostLink2;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Private: only bind builds a binding, and only after each view is found.
   */
  private ActWebPostBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppBarPostBinding appBar, @NonNull Button btnActPostLink2,
      @NonNull FloatingActionButton fabSave, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.btnActPostLink2 = btnActPostLink2;
    this.fabSave = fabSave;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is this layout's top view, the view bind expects.
    // attachToParent true then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_web_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBar;
      // Found as a plain View because it is handed on to AppBarPostBinding.bind rather than
      // stored.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarPostBinding binding_appBar = AppBarPostBinding.bind(appBar);

      id = R.id.btnActPostLink2;
      Button btnActPostLink2 = ViewBindings.findChildViewById(rootView, id);
      if (btnActPostLink2 == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Cast to NestedScrollWebView; a view of another class here throws ClassCastException.
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActWebPostBinding((LinearLayout) rootView, adView, binding_appBar, btnActPostLink2,
          fabSave, progressBar, webView);
    }
    // Names the id set last before the break, so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
