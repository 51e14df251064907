/*
 * Holds typed references to the eighteen child views of the item_archived_order layout and to its
 * root, giving callers direct access without repeated lookups. inflate builds the view tree and
 * passes its root to bind, while bind alone serves a root inflated elsewhere. bind checks each id
 * in turn and calls the private constructor only when every view exists. Otherwise it throws and
 * names the first missing id. Unlike the active-order item, it carries only a details button and
 * splits addresses into From and To groups.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

/**
 * All fields are final and set once, and only bind constructs instances after checking each view,
 * so no field of an instance is null.
 */
public final class ItemArchivedOrderBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOrderDetails;

  /**
   * The From and To groups are independent sets of views with distinct ids, and all are required,
   * so a layout that omits, for example, tvAddressToHint fails in bind.
   */
  @NonNull
  public final ConstraintLayout clAddressFrom;

  @NonNull
  public final ConstraintLayout clAddressTo;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final View dividerAddressFrom;

  @NonNull
  public final View dividerAddressTo;

  @NonNull
  public final View dividerBaseInfo;

  @NonNull
  public final ImageView ivAddressFrom;

  @NonNull
  public final ImageView ivAddressTo;

  @NonNull
  public final TextView tvAddressCommentFrom;

  @NonNull
  public final TextView tvAddressCommentTo;

  @NonNull
  public final TextView tvAddressFrom;

  @NonNull
  public final TextView tvAddressFromHint;

  @NonNull
  public final TextView tvAddressTo;

  @NonNull
  public final TextView tvAddressToHint;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPartnerFrom;

  /**
   * Private so that bind is the only caller; it assigns the arguments without checks, relying on
   * bind having found each one.
   */
  private ItemArchivedOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnOrderDetails,
      @NonNull ConstraintLayout clAddressFrom, @NonNull ConstraintLayout clAddressTo,
      @NonNull ConstraintLayout clBaseInfo, @NonNull View dividerAddressFrom,
      @NonNull View dividerAddressTo, @NonNull View dividerBaseInfo, @NonNull ImageView ivAddressFrom,
      @NonNull ImageView ivAddressTo, @NonNull TextView tvAddressCommentFrom,
      @NonNull TextView tvAddressCommentTo, @NonNull TextView tvAddressFrom,
      @NonNull TextView tvAddressFromHint, @NonNull TextView tvAddressTo,
      @NonNull TextView tvAddressToHint, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderState, @NonNull TextView tvPartnerFrom) {
    this.rootView = rootView;
    this.btnOrderDetails = btnOrderDetails;
    this.clAddressFrom = clAddressFrom;
    this.clAddressTo = clAddressTo;
    this.clBaseInfo = clBaseInfo;
    this.dividerAddressFrom = dividerAddressFrom;
    this.dividerAddressTo = dividerAddressTo;
    this.dividerBaseInfo = dividerBaseInfo;
    this.ivAddressFrom = ivAddressFrom;
    this.ivAddressTo = ivAddressTo;
    this.tvAddressCommentFrom = tvAddressCommentFrom;
    this.tvAddressCommentTo = tvAddressCommentTo;
    this.tvAddressFrom = tvAddressFrom;
    this.tvAddressFromHint = tvAddressFromHint;
    this.tvAddressTo = tvAddressTo;
    this.tvAddressToHint = tvAddressToHint;
    this.tvOrderId = tvOrderId;
    this.tvOrderState = tvOrderState;
    this.tvPartnerFrom = tvPartnerFrom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so layout parameters declared on the root element in XML are not applied.
   */
  @NonNull
  public static ItemArchivedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false and attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_archived_order, parent, false);
    // parent must be non-null on this path; a null parent with attachToParent true ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the ids can sit at any depth; the root
   * itself must be a FrameLayout for the cast in the return.
   */
  @NonNull
  public static ItemArchivedOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checks run in field order, and the first null ends them, so later missing views stay
      // unreported while this one is absent.
      id = R.id.btnOrderDetails;
      Button btnOrderDetails = rootView.findViewById(id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      id = R.id.clAddressFrom;
      ConstraintLayout clAddressFrom = rootView.findViewById(id);
      if (clAddressFrom == null) {
        break missingId;
      }

      id = R.id.clAddressTo;
      ConstraintLayout clAddressTo = rootView.findViewById(id);
      if (clAddressTo == null) {
        break missingId;
      }

      id = R.id.clBaseInfo;
      ConstraintLayout clBaseInfo = rootView.findViewById(id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.dividerAddressFrom;
      View dividerAddressFrom = rootView.findViewById(id);
      if (dividerAddressFrom == null) {
        break missingId;
      }

      id = R.id.dividerAddressTo;
      View dividerAddressTo = rootView.findViewById(id);
      if (dividerAddressTo == null) {
        break missingId;
      }

      id = R.id.dividerBaseInfo;
      View dividerBaseInfo = rootView.findViewById(id);
      if (dividerBaseInfo == null) {
        break missingId;
      }

      id = R.id.ivAddressFrom;
      ImageView ivAddressFrom = rootView.findViewById(id);
      if (ivAddressFrom == null) {
        break missingId;
      }

      id = R.id.ivAddressTo;
      ImageView ivAddressTo = rootView.findViewById(id);
      if (ivAddressTo == null) {
        break missingId;
      }

      id = R.id.tvAddressCommentFrom;
      TextView tvAddressCommentFrom = rootView.findViewById(id);
      if (tvAddressCommentFrom == null) {
        break missingId;
      }

      id = R.id.tvAddressCommentTo;
      TextView tvAddressCommentTo = rootView.findViewById(id);
      if (tvAddressCommentTo == null) {
        break missingId;
      }

      id = R.id.tvAddressFrom;
      TextView tvAddressFrom = rootView.findViewById(id);
      if (tvAddressFrom == null) {
        break missingId;
      }

      id = R.id.tvAddressFromHint;
      TextView tvAddressFromHint = rootView.findViewById(id);
      if (tvAddressFromHint == null) {
        break missingId;
      }

      id = R.id.tvAddressTo;
      TextView tvAddressTo = rootView.findViewById(id);
      if (tvAddressTo == null) {
        break missingId;
      }

      id = R.id.tvAddressToHint;
      TextView tvAddressToHint = rootView.findViewById(id);
      if (tvAddressToHint == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvPartnerFrom;
      TextView tvPartnerFrom = rootView.findViewById(id);
      if (tvPartnerFrom == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ItemArchivedOrderBinding((FrameLayout) rootView, btnOrderDetails, clAddressFrom,
          clAddressTo, clBaseInfo, dividerAddressFrom, dividerAddressTo, dividerBaseInfo,
          ivAddressFrom, ivAddressTo, tvAddressCommentFrom, tvAddressCommentTo, tvAddressFrom,
          tvAddressFromHint, tvAddressTo, tvAddressToHint, tvOrderId, tvOrderState, tvPartnerFrom);
    }
    // id holds the last attempted lookup; if tvAddressTo is absent, the message ends with
    // :id/tvAddressTo after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
