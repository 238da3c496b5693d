/*
 * Binds a fixed view hierarchy to typed fields: the root NestedScrollView, a LinearLayout, forty
 * NDNumberPicker widgets np01 through np40, and a TextView. Callers can inflate the layout
 * resource through either inflate overload, which hands the new root to bind. They can also call
 * bind directly on a view tree they already hold. bind looks up each child by resource id in a
 * fixed order and builds the binding only when every lookup succeeds; the first absent view stops
 * the search and raises an exception naming its id. Once built, the object holds final references
 * and does no further lookups.
 */
package com.cynovel.proasst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynovel.numpicker.NDNumberPicker;
import com.cynovel.proasst.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * non-null from construction: bind throws before constructing if any lookup fails.
 */
public final class ContentActMockPollCounterBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns. It is the same object as contentSerialNo.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not looked up by id: bind casts the root view itself, so this aliases rootView. A root of any
   * other type fails with ClassCastException before any child lookup runs.
   */
  @NonNull
  public final NestedScrollView contentSerialNo;

  @NonNull
  public final LinearLayout layoutInstructions;

  /**
   * np01 to np40 are forty separate pickers, each looked up on its own. Adding or removing one
   * means changing the field list, the constructor parameters, the bind lookup and the constructor
   * call together, keeping the same order in all four.
   */
  @NonNull
  public final NDNumberPicker np01;

  @NonNull
  public final NDNumberPicker np02;

  @NonNull
  public final NDNumberPicker np03;

  @NonNull
  public final NDNumberPicker np04;

  @NonNull
  public final NDNumberPicker np05;

  @NonNull
  public final NDNumberPicker np06;

  @NonNull
  public final NDNumberPicker np07;

  @NonNull
  public final NDNumberPicker np08;

  @NonNull
  public final NDNumberPicker np09;

  @NonNull
  public final NDNumberPicker np10;

  @NonNull
  public final NDNumberPicker np11;

  @NonNull
  public final NDNumberPicker np12;

  @NonNull
  public final NDNumberPicker np13;

  @NonNull
  public final NDNumberPicker np14;

  @NonNull
  public final NDNumberPicker np15;

  @NonNull
  public final NDNumberPicker np16;

  @NonNull
  public final NDNumberPicker np17;

  @NonNull
  public final NDNumberPicker np18;

  @NonNull
  public final NDNumberPicker np19;

  @NonNull
  public final NDNumberPicker np20;

  @NonNull
  public final NDNumberPicker np21;

  @NonNull
  public final NDNumberPicker np22;

  @NonNull
  public final NDNumberPicker np23;

  @NonNull
  public final NDNumberPicker np24;

  @NonNull
  public final NDNumberPicker np25;

  @NonNull
  public final NDNumberPicker np26;

  @NonNull
  public final NDNumberPicker np27;

  @NonNull
  public final NDNumberPicker np28;

  @NonNull
  public final NDNumberPicker np29;

  @NonNull
  public final NDNumberPicker np30;

  @NonNull
  public final NDNumberPicker np31;

  @NonNull
  public final NDNumberPicker np32;

  @NonNull
  public final NDNumberPicker np33;

  @NonNull
  public final NDNumberPicker np34;

  @NonNull
  public final NDNumberPicker np35;

  @NonNull
  public final NDNumberPicker np36;

  @NonNull
  public final NDNumberPicker np37;

  @NonNull
  public final NDNumberPicker np38;

  @NonNull
  public final NDNumberPicker np39;

  @NonNull
  public final NDNumberPicker np40;

  /**
   * Looked up last, under the id tv_tax_title. Its Java name is the camel-case form of that id,
   * whereas the np fields share their ids' exact names.
   */
  @NonNull
  public final TextView tvTaxTitle;

  /**
   * Stores its arguments without checks, since bind has already rejected every null before calling
   * here.
   */
  private ContentActMockPollCounterBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView contentSerialNo, @NonNull LinearLayout layoutInstructions,
      @NonNull NDNumberPicker np01, @NonNull NDNumberPicker np02, @NonNull NDNumberPicker np03,
      @NonNull NDNumberPicker np04, @NonNull NDNumberPicker np05, @NonNull NDNumberPicker np06,
      @NonNull NDNumberPicker np07, @NonNull NDNumberPicker np08, @NonNull NDNumberPicker np09,
      @NonNull NDNumberPicker np10, @NonNull NDNumberPicker np11, @NonNull NDNumberPicker np12,
      @NonNull NDNumberPicker np13, @NonNull NDNumberPicker np14, @NonNull NDNumberPicker np15,
      @NonNull NDNumberPicker np16, @NonNull NDNumberPicker np17, @NonNull NDNumberPicker np18,
      @NonNull NDNumberPicker np19, @NonNull NDNumberPicker np20, @NonNull NDNumberPicker np21,
      @NonNull NDNumberPicker np22, @NonNull NDNumberPicker np23, @NonNull NDNumberPicker np24,
      @NonNull NDNumberPicker np25, @NonNull NDNumberPicker np26, @NonNull NDNumberPicker np27,
      @NonNull NDNumberPicker np28, @NonNull NDNumberPicker np29, @NonNull NDNumberPicker np30,
      @NonNull NDNumberPicker np31, @NonNull NDNumberPicker np32, @NonNull NDNumberPicker np33,
      @NonNull NDNumberPicker np34, @NonNull NDNumberPicker np35, @NonNull NDNumberPicker np36,
      @NonNull NDNumberPicker np37, @NonNull NDNumberPicker np38, @NonNull NDNumberPicker np39,
      @NonNull NDNumberPicker np40, @NonNull TextView tvTaxTitle) {
    this.rootView = rootView;
    this.contentSerialNo = contentSerialNo;
    this.layoutInstructions = layoutInstructions;
    this.np01 = np01;
    this.np02 = np02;
    this.np03 = np03;
    this.np04 = np04;
    this.np05 = np05;
    this.np06 = np06;
    this.np07 = np07;
    this.np08 = np08;
    this.np09 = np09;
    this.np10 = np10;
    this.np11 = np11;
    this.np12 = np12;
    this.np13 = np13;
    this.np14 = np14;
    this.np15 = np15;
    this.np16 = np16;
    this.np17 = np17;
    this.np18 = np18;
    this.np19 = np19;
    this.np20 = np20;
    this.np21 = np21;
    this.np22 = np22;
    this.np23 = np23;
    this.np24 = np24;
    this.np25 = np25;
    this.np26 = np26;
    this.np27 = np27;
    this.np28 = np28;
    this.np29 = np29;
    this.np30 = np30;
    this.np31 = np31;
    this.np32 = np32;
    this.np33 = np33;
    this.np34 = np34;
    this.np35 = np35;
    this.np36 = np36;
    this.np37 = np37;
    this.np38 = np38;
    this.np39 = np39;
    this.np40 = np40;
    this.tvTaxTitle = tvTaxTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Satisfies ViewBinding by returning the scroll view given to bind. After inflate, that is the
    // freshly inflated layout, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ContentActMockPollCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActMockPollCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root rather than the parent, which
    // bind needs. The parent, when given, is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.content_act_mock_poll_counter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With a null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach, so a missing view still throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ContentActMockPollCounterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    NestedScrollView contentSerialNo = (NestedScrollView) rootView;

    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the labeled block reads it.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the throw.
    // Finishing the block normally always returns, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.layoutInstructions;
      // findChildViewById searches the root's children and yields null when none has the id. Its
      // generic result is inferred from the local variable's type, so a view of another class
      // under this id fails with ClassCastException instead of null.
      LinearLayout layoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructions == null) {
        break missingId;
      }

      // Pickers are checked in numeric order from np01 to np40. For example, if np05 and np30 are
      // both absent, the search stops at np05 and only its id reaches the exception.
      id = R.id.np01;
      NDNumberPicker np01 = ViewBindings.findChildViewById(rootView, id);
      if (np01 == null) {
        break missingId;
      }

      id = R.id.np02;
      NDNumberPicker np02 = ViewBindings.findChildViewById(rootView, id);
      if (np02 == null) {
        break missingId;
      }

      id = R.id.np03;
      NDNumberPicker np03 = ViewBindings.findChildViewById(rootView, id);
      if (np03 == null) {
        break missingId;
      }

      id = R.id.np04;
      NDNumberPicker np04 = ViewBindings.findChildViewById(rootView, id);
      if (np04 == null) {
        break missingId;
      }

      id = R.id.np05;
      NDNumberPicker np05 = ViewBindings.findChildViewById(rootView, id);
      if (np05 == null) {
        break missingId;
      }

      id = R.id.np06;
      NDNumberPicker np06 = ViewBindings.findChildViewById(rootView, id);
      if (np06 == null) {
        break missingId;
      }

      id = R.id.np07;
      NDNumberPicker np07 = ViewBindings.findChildViewById(rootView, id);
      if (np07 == null) {
        break missingId;
      }

      id = R.id.np08;
      NDNumberPicker np08 = ViewBindings.findChildViewById(rootView, id);
      if (np08 == null) {
        break missingId;
      }

      id = R.id.np09;
      NDNumberPicker np09 = ViewBindings.findChildViewById(rootView, id);
      if (np09 == null) {
        break missingId;
      }

      id = R.id.np10;
      NDNumberPicker np10 = ViewBindings.findChildViewById(rootView, id);
      if (np10 == null) {
        break missingId;
      }

      id = R.id.np11;
      NDNumberPicker np11 = ViewBindings.findChildViewById(rootView, id);
      if (np11 == null) {
        break missingId;
      }

      id = R.id.np12;
      NDNumberPicker np12 = ViewBindings.findChildViewById(rootView, id);
      if (np12 == null) {
        break missingId;
      }

      id = R.id.np13;
      NDNumberPicker np13 = ViewBindings.findChildViewById(rootView, id);
      if (np13 == null) {
        break missingId;
      }

      id = R.id.np14;
      NDNumberPicker np14 = ViewBindings.findChildViewById(rootView, id);
      if (np14 == null) {
        break missingId;
      }

      id = R.id.np15;
      NDNumberPicker np15 = ViewBindings.findChildViewById(rootView, id);
      if (np15 == null) {
        break missingId;
      }

      id = R.id.np16;
      NDNumberPicker np16 = ViewBindings.findChildViewById(rootView, id);
      if (np16 == null) {
        break missingId;
      }

      id = R.id.np17;
      NDNumberPicker np17 = ViewBindings.findChildViewById(rootView, id);
      if (np17 == null) {
        break missingId;
      }

      id = R.id.np18;
      NDNumberPicker np18 = ViewBindings.findChildViewById(rootView, id);
      if (np18 == null) {
        break missingId;
      }

      id = R.id.np19;
      NDNumberPicker np19 = ViewBindings.findChildViewById(rootView, id);
      if (np19 == null) {
        break missingId;
      }

      id = R.id.np20;
      NDNumberPicker np20 = ViewBindings.findChildViewById(rootView, id);
      if (np20 == null) {
        break missingId;
      }

      id = R.id.np21;
      NDNumberPicker np21 = ViewBindings.findChildViewById(rootView, id);
      if (np21 == null) {
        break missingId;
      }

      id = R.id.np22;
      NDNumberPicker np22 = ViewBindings.findChildViewById(rootView, id);
      if (np22 == null) {
        break missingId;
      }

      id = R.id.np23;
      NDNumberPicker np23 = ViewBindings.findChildViewById(rootView, id);
      if (np23 == null) {
        break missingId;
      }

      id = R.id.np24;
      NDNumberPicker np24 = ViewBindings.findChildViewById(rootView, id);
      if (np24 == null) {
        break missingId;
      }

      id = R.id.np25;
      NDNumberPicker np25 = ViewBindings.findChildViewById(rootView, id);
      if (np25 == null) {
        break missingId;
      }

      id = R.id.np26;
      NDNumberPicker np26 = ViewBindings.findChildViewById(rootView, id);
      if (np26 == null) {
        break missingId;
      }

      id = R.id.np27;
      NDNumberPicker np27 = ViewBindings.findChildViewById(rootView, id);
      if (np27 == null) {
        break missingId;
      }

      id = R.id.np28;
      NDNumberPicker np28 = ViewBindings.findChildViewById(rootView, id);
      if (np28 == null) {
        break missingId;
      }

      id = R.id.np29;
      NDNumberPicker np29 = ViewBindings.findChildViewById(rootView, id);
      if (np29 == null) {
        break missingId;
      }

      id = R.id.np30;
      NDNumberPicker np30 = ViewBindings.findChildViewById(rootView, id);
      if (np30 == null) {
        break missingId;
      }

      id = R.id.np31;
      NDNumberPicker np31 = ViewBindings.findChildViewById(rootView, id);
      if (np31 == null) {
        break missingId;
      }

      id = R.id.np32;
      NDNumberPicker np32 = ViewBindings.findChildViewById(rootView, id);
      if (np32 == null) {
        break missingId;
      }

      id = R.id.np33;
      NDNumberPicker np33 = ViewBindings.findChildViewById(rootView, id);
      if (np33 == null) {
        break missingId;
      }

      id = R.id.np34;
      NDNumberPicker np34 = ViewBindings.findChildViewById(rootView, id);
      if (np34 == null) {
        break missingId;
      }

      id = R.id.np35;
      NDNumberPicker np35 = ViewBindings.findChildViewById(rootView, id);
      if (np35 == null) {
        break missingId;
      }

      id = R.id.np36;
      NDNumberPicker np36 = ViewBindings.findChildViewById(rootView, id);
      if (np36 == null) {
        break missingId;
      }

      id = R.id.np37;
      NDNumberPicker np37 = ViewBindings.findChildViewById(rootView, id);
      if (np37 == null) {
        break missingId;
      }

      id = R.id.np38;
      NDNumberPicker np38 = ViewBindings.findChildViewById(rootView, id);
      if (np38 == null) {
        break missingId;
      }

      id = R.id.np39;
      NDNumberPicker np39 = ViewBindings.findChildViewById(rootView, id);
      if (np39 == null) {
        break missingId;
      }

      id = R.id.np40;
      NDNumberPicker np40 = ViewBindings.findChildViewById(rootView, id);
      if (np40 == null) {
        break missingId;
      }

      // The last lookup; a null here still breaks out, so the binding is never built with any
      // field missing.
      id = R.id.tv_tax_title;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      // Reached only when all forty-two child lookups (one LinearLayout, forty pickers, one
      // TextView) returned non-null. The root is cast again for the rootView parameter, so
      // rootView and contentSerialNo receive the same object.
      return new ContentActMockPollCounterBinding((NestedScrollView) rootView, contentSerialNo,
          layoutInstructions, np01, np02, np03, np04, np05, np06, np07, np08, np09, np10, np11, np12,
          np13, np14, np15, np16, np17, np18, np19, np20, np21, np22, np23, np24, np25, np26, np27,
          np28, np29, np30, np31, np32, np33, np34, np35, np36, np37, np38, np39, np40, tvTaxTitle);
    }
    // getResourceName turns the numeric id left from the failed lookup into its package-qualified
    // resource name for the message. It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first required view that could not be found; in the np05 example above, the
    // message ends with np05's qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
