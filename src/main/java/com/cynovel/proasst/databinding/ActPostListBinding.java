/*
 * Finds the views of the act_post_list layout and holds them as typed fields. inflate builds the
 * layout and passes its root to bind, which looks up every required view by id and returns a
 * binding only when all are found. Any missing view ends binding with a NullPointerException that
 * names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.cynovel.proasst.R;

/**
 * Binds act_post_list: the paged post list with its navigation row.
 */
public final class ActPostListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it, so the layout must start with a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final LinearLayout llNav;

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
   * Private: instances come only from bind, after every view is known to be non-null.
   */
  private ActPostListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev, @NonNull LinearLayout llNav,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPostsList, @NonNull Spinner spnGoTo,
      @NonNull Toolbar toolbar, @NonNull TextView tvPageNo) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.llNav = llNav;
    this.progressBar = progressBar;
    this.rvPostsList = rvPostsList;
    this.spnGoTo = spnGoTo;
    this.toolbar = toolbar;
    this.tvPageNo = tvPageNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root as the layout's own top view.
    // Inflating with attachToRoot true would return the parent instead, and bind would search the
    // wrong view. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.act_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPostListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error below; finishing every lookup
    // returns from inside it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPostsList;
      RecyclerView rvPostsList = ViewBindings.findChildViewById(rootView, id);
      if (rvPostsList == null) {
        break missingId;
      }

      id = R.id.spnGoTo;
      Spinner spnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (spnGoTo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_no;
      TextView tvPageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNo == null) {
        break missingId;
      }

      return new ActPostListBinding((LinearLayout) rootView, adView, btnNext, btnPrev, llNav,
          progressBar, rvPostsList, spnGoTo, toolbar, tvPageNo);
    }
    // getResourceName gives the full name, e.g. com.cynovel.proasst:id/tv_page_no when the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
