/*
 * Holds typed references to the views of the content_main layout so callers can reach them without
 * repeated lookups. Callers get an instance in one of two ways: through an inflate overload, which
 * inflates the layout and hands the new view to bind, or by passing an already inflated view
 * straight to bind. bind looks up every required child by id in a fixed order, casts the root to
 * NestedScrollView, and passes all the views to the private constructor. The first id that cannot
 * be found ends the lookups and is reported by name in a NullPointerException. Once built, the
 * object only exposes the views and never reassigns them.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cynovel.proasst.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; binding a new tree takes a new call to bind or inflate.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; kept private, while contentMain exposes the same
   * object publicly.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The button and card fields that follow refer to the views in the tree themselves, so
   * listeners, text or visibility set through them act on the layout being shown.
   */
  @NonNull
  public final Button btnAllEmpNews;

  @NonNull
  public final MaterialButton btnDnlPresBook;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final MaterialButton btnFormNamuna;

  @NonNull
  public final MaterialButton btnGPForms;

  @NonNull
  public final MaterialButton btnGPForms2;

  /**
   * Held as MaterialCardView, not a button type, even though the name starts with btn, so only
   * card and View methods apply to it without a cast.
   */
  @NonNull
  public final MaterialCardView btnMockPollCounter;

  @NonNull
  public final MaterialCardView btnMockPollCounter2;

  @NonNull
  public final MaterialButton btnNonStatutoryCovers;

  @NonNull
  public final MaterialCardView btnPercentCalc;

  @NonNull
  public final MaterialCardView btnPercentCalc2;

  @NonNull
  public final ImageButton btnSearchName;

  @NonNull
  public final MaterialCardView btnSrNo;

  @NonNull
  public final MaterialCardView btnSrNo2;

  @NonNull
  public final MaterialButton btnStatutoryCovers;

  @NonNull
  public final MaterialButton btnTaiyari;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final MaterialButton btnWhiteCovers;

  @NonNull
  public final LinearLayout contentHolder;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final NestedScrollView contentMain;

  @NonNull
  public final LinearLayout llEmpNews;

  @NonNull
  public final LinearLayout llGuidanceTitle;

  @NonNull
  public final LinearLayout llMatdatyadiTitle;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Held as a LinearLayout despite the lv prefix, so only LinearLayout and View methods apply to
   * it.
   */
  @NonNull
  public final LinearLayout lvEmpNews;

  /**
   * Six ProgressBar fields follow, each a separate view; nothing in this class links any of them
   * to a button.
   */
  @NonNull
  public final ProgressBar pbDownloadDnlPresBook;

  @NonNull
  public final ProgressBar pbDownloadGpForms;

  @NonNull
  public final ProgressBar pbDownloadGpForms2;

  @NonNull
  public final ProgressBar pbDownloadNonStatutoryCovers;

  @NonNull
  public final ProgressBar pbDownloadStatutoryCovers;

  @NonNull
  public final ProgressBar pbDownloadWhiteCovers;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it, and
   * without a layout manager a RecyclerView shows no items.
   */
  @NonNull
  public final RecyclerView rvElectionGuidance;

  @NonNull
  public final LinearLayout tblMatdaryadi;

  @NonNull
  public final TextView tvUpdateMsg;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   * The parameter order must match the argument order of the call at the end of bind: many
   * parameters share a type, so a swap would still compile but put views in the wrong fields.
   */
  private ContentMainBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAllEmpNews,
      @NonNull MaterialButton btnDnlPresBook, @NonNull ImageButton btnDownload,
      @NonNull MaterialButton btnFormNamuna, @NonNull MaterialButton btnGPForms,
      @NonNull MaterialButton btnGPForms2, @NonNull MaterialCardView btnMockPollCounter,
      @NonNull MaterialCardView btnMockPollCounter2, @NonNull MaterialButton btnNonStatutoryCovers,
      @NonNull MaterialCardView btnPercentCalc, @NonNull MaterialCardView btnPercentCalc2,
      @NonNull ImageButton btnSearchName, @NonNull MaterialCardView btnSrNo,
      @NonNull MaterialCardView btnSrNo2, @NonNull MaterialButton btnStatutoryCovers,
      @NonNull MaterialButton btnTaiyari, @NonNull Button btnUpdate,
      @NonNull MaterialButton btnWhiteCovers, @NonNull LinearLayout contentHolder,
      @NonNull NestedScrollView contentMain, @NonNull LinearLayout llEmpNews,
      @NonNull LinearLayout llGuidanceTitle, @NonNull LinearLayout llMatdatyadiTitle,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout lvEmpNews,
      @NonNull ProgressBar pbDownloadDnlPresBook, @NonNull ProgressBar pbDownloadGpForms,
      @NonNull ProgressBar pbDownloadGpForms2, @NonNull ProgressBar pbDownloadNonStatutoryCovers,
      @NonNull ProgressBar pbDownloadStatutoryCovers, @NonNull ProgressBar pbDownloadWhiteCovers,
      @NonNull RecyclerView rvElectionGuidance, @NonNull LinearLayout tblMatdaryadi,
      @NonNull TextView tvUpdateMsg) {
    // Plain assignments with no checks; the guarantee that none of these is null comes from bind.
    this.rootView = rootView;
    this.btnAllEmpNews = btnAllEmpNews;
    this.btnDnlPresBook = btnDnlPresBook;
    this.btnDownload = btnDownload;
    this.btnFormNamuna = btnFormNamuna;
    this.btnGPForms = btnGPForms;
    this.btnGPForms2 = btnGPForms2;
    this.btnMockPollCounter = btnMockPollCounter;
    this.btnMockPollCounter2 = btnMockPollCounter2;
    this.btnNonStatutoryCovers = btnNonStatutoryCovers;
    this.btnPercentCalc = btnPercentCalc;
    this.btnPercentCalc2 = btnPercentCalc2;
    this.btnSearchName = btnSearchName;
    this.btnSrNo = btnSrNo;
    this.btnSrNo2 = btnSrNo2;
    this.btnStatutoryCovers = btnStatutoryCovers;
    this.btnTaiyari = btnTaiyari;
    this.btnUpdate = btnUpdate;
    this.btnWhiteCovers = btnWhiteCovers;
    this.contentHolder = contentHolder;
    this.contentMain = contentMain;
    this.llEmpNews = llEmpNews;
    this.llGuidanceTitle = llGuidanceTitle;
    this.llMatdatyadiTitle = llMatdatyadiTitle;
    this.llUpdate = llUpdate;
    this.lvEmpNews = lvEmpNews;
    this.pbDownloadDnlPresBook = pbDownloadDnlPresBook;
    this.pbDownloadGpForms = pbDownloadGpForms;
    this.pbDownloadGpForms2 = pbDownloadGpForms2;
    this.pbDownloadNonStatutoryCovers = pbDownloadNonStatutoryCovers;
    this.pbDownloadStatutoryCovers = pbDownloadStatutoryCovers;
    this.pbDownloadWhiteCovers = pbDownloadWhiteCovers;
    this.rvElectionGuidance = rvElectionGuidance;
    this.tblMatdaryadi = tblMatdaryadi;
    this.tvUpdateMsg = tvUpdateMsg;
  }

  /**
   * Returns the NestedScrollView given to the constructor, narrowing the ViewBinding return type
   * so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere; the caller must add getRoot to
   * a container or use it as content.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates content_main and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params
    // for the root; the explicit addView below does the attaching, and bind then runs on the same
    // view either way.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Binds a view the caller already has. Throws NullPointerException naming the first missing id,
   * or ClassCastException if the root is not a NestedScrollView.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup below assigns id before searching, and a null result breaks out of this block.
    // The block's only normal exit is the return at its end, so the code after the block runs only
    // when a view was missing.
    missingId: {
      // Example: if btn_all_emp_news is found but btnDnlPresBook is not, the second check breaks
      // with id equal to R.id.btnDnlPresBook, and none of the later lookups run.
      id = R.id.btn_all_emp_news;
      Button btnAllEmpNews = ViewBindings.findChildViewById(rootView, id);
      if (btnAllEmpNews == null) {
        break missingId;
      }

      id = R.id.btnDnlPresBook;
      MaterialButton btnDnlPresBook = ViewBindings.findChildViewById(rootView, id);
      if (btnDnlPresBook == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFormNamuna;
      MaterialButton btnFormNamuna = ViewBindings.findChildViewById(rootView, id);
      if (btnFormNamuna == null) {
        break missingId;
      }

      id = R.id.btnGPForms;
      MaterialButton btnGPForms = ViewBindings.findChildViewById(rootView, id);
      if (btnGPForms == null) {
        break missingId;
      }

      id = R.id.btnGPForms2;
      MaterialButton btnGPForms2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGPForms2 == null) {
        break missingId;
      }

      id = R.id.btnMockPollCounter;
      MaterialCardView btnMockPollCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnMockPollCounter == null) {
        break missingId;
      }

      id = R.id.btnMockPollCounter2;
      MaterialCardView btnMockPollCounter2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMockPollCounter2 == null) {
        break missingId;
      }

      id = R.id.btnNonStatutoryCovers;
      MaterialButton btnNonStatutoryCovers = ViewBindings.findChildViewById(rootView, id);
      if (btnNonStatutoryCovers == null) {
        break missingId;
      }

      id = R.id.btnPercentCalc;
      MaterialCardView btnPercentCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnPercentCalc == null) {
        break missingId;
      }

      id = R.id.btnPercentCalc2;
      MaterialCardView btnPercentCalc2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPercentCalc2 == null) {
        break missingId;
      }

      id = R.id.btnSearchName;
      ImageButton btnSearchName = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchName == null) {
        break missingId;
      }

      id = R.id.btn_sr_no;
      MaterialCardView btnSrNo = ViewBindings.findChildViewById(rootView, id);
      if (btnSrNo == null) {
        break missingId;
      }

      id = R.id.btn_sr_no2;
      MaterialCardView btnSrNo2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSrNo2 == null) {
        break missingId;
      }

      id = R.id.btnStatutoryCovers;
      MaterialButton btnStatutoryCovers = ViewBindings.findChildViewById(rootView, id);
      if (btnStatutoryCovers == null) {
        break missingId;
      }

      id = R.id.btnTaiyari;
      MaterialButton btnTaiyari = ViewBindings.findChildViewById(rootView, id);
      if (btnTaiyari == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnWhiteCovers;
      MaterialButton btnWhiteCovers = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteCovers == null) {
        break missingId;
      }

      id = R.id.content_holder;
      LinearLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root of another type throws
      // ClassCastException at this point, after the nineteen lookups above have already succeeded.
      NestedScrollView contentMain = (NestedScrollView) rootView;

      id = R.id.ll_emp_news;
      LinearLayout llEmpNews = ViewBindings.findChildViewById(rootView, id);
      if (llEmpNews == null) {
        break missingId;
      }

      id = R.id.ll_guidance_title;
      LinearLayout llGuidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGuidanceTitle == null) {
        break missingId;
      }

      id = R.id.ll_matdatyadi_title;
      LinearLayout llMatdatyadiTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMatdatyadiTitle == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.lv_emp_news;
      LinearLayout lvEmpNews = ViewBindings.findChildViewById(rootView, id);
      if (lvEmpNews == null) {
        break missingId;
      }

      id = R.id.pb_download_DnlPresBook;
      ProgressBar pbDownloadDnlPresBook = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadDnlPresBook == null) {
        break missingId;
      }

      id = R.id.pb_download_gp_forms;
      ProgressBar pbDownloadGpForms = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadGpForms == null) {
        break missingId;
      }

      id = R.id.pb_download_gp_forms_2;
      ProgressBar pbDownloadGpForms2 = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadGpForms2 == null) {
        break missingId;
      }

      id = R.id.pb_download_NonStatutoryCovers;
      ProgressBar pbDownloadNonStatutoryCovers = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadNonStatutoryCovers == null) {
        break missingId;
      }

      id = R.id.pb_download_StatutoryCovers;
      ProgressBar pbDownloadStatutoryCovers = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadStatutoryCovers == null) {
        break missingId;
      }

      id = R.id.pb_download_WhiteCovers;
      ProgressBar pbDownloadWhiteCovers = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadWhiteCovers == null) {
        break missingId;
      }

      id = R.id.rvElectionGuidance;
      RecyclerView rvElectionGuidance = ViewBindings.findChildViewById(rootView, id);
      if (rvElectionGuidance == null) {
        break missingId;
      }

      id = R.id.tbl_matdaryadi;
      LinearLayout tblMatdaryadi = ViewBindings.findChildViewById(rootView, id);
      if (tblMatdaryadi == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned a view; the root is cast again here, which
      // cannot fail because the same cast already succeeded above.
      return new ContentMainBinding((NestedScrollView) rootView, btnAllEmpNews, btnDnlPresBook,
          btnDownload, btnFormNamuna, btnGPForms, btnGPForms2, btnMockPollCounter,
          btnMockPollCounter2, btnNonStatutoryCovers, btnPercentCalc, btnPercentCalc2,
          btnSearchName, btnSrNo, btnSrNo2, btnStatutoryCovers, btnTaiyari, btnUpdate,
          btnWhiteCovers, contentHolder, contentMain, llEmpNews, llGuidanceTitle, llMatdatyadiTitle,
          llUpdate, lvEmpNews, pbDownloadDnlPresBook, pbDownloadGpForms, pbDownloadGpForms2,
          pbDownloadNonStatutoryCovers, pbDownloadStatutoryCovers, pbDownloadWhiteCovers,
          rvElectionGuidance, tblMatdaryadi, tvUpdateMsg);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the view; for example, it ends in id/btn_update when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
