/*
 * Binds the order-details screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_order_details and hands its root to bind. bind looks up thirty-five child
 * views by id and passes them, with the root cast to LinearLayout, to the private constructor.
 * Construction happens only through bind, so an instance exists only when every lookup succeeded;
 * otherwise bind throws a NullPointerException naming the first missing id. The fields are final
 * and set once, so a binding keeps the same view objects for its whole life, with getRoot
 * supplying the tree to display.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

/**
 * Implements ViewBinding by returning the root captured in bind from getRoot; the class is final
 * and its constructor private, so the static inflate and bind methods are the only ways to obtain
 * an instance.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the view it receives to that
   * class; private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressFrom;

  @NonNull
  public final ConstraintLayout clAddressTo;

  @NonNull
  public final ConstraintLayout clPersonFrom;

  @NonNull
  public final ConstraintLayout clPersonTo;

  /**
   * The three dividers are typed as plain View, so bind accepts a view of any class under these
   * ids and no cast can fail for them.
   */
  @NonNull
  public final View dividerDeliveryPrice;

  @NonNull
  public final View dividerTo;

  @NonNull
  public final View dividerTotal;

  @NonNull
  public final ImageView ivAddressFrom;

  @NonNull
  public final ImageView ivAddressNavigationFrom;

  @NonNull
  public final ImageView ivAddressNavigationTo;

  @NonNull
  public final ImageView ivAddressTo;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPersonCallFrom;

  @NonNull
  public final ImageView ivPersonCallTo;

  @NonNull
  public final ImageView ivPersonFrom;

  @NonNull
  public final ImageView ivPersonTo;

  @NonNull
  public final LinearLayout llDeliveryPrice;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it, so those
   * must come from the code that uses the binding before any rows appear.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Found by the id srl; the slots and waiting-charge bindings look up the same id name, each
   * within its own inflated tree.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddressCommentFrom;

  @NonNull
  public final TextView tvAddressCommentTo;

  @NonNull
  public final TextView tvAddressFrom;

  @NonNull
  public final TextView tvAddressTo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvPartnerFrom;

  @NonNull
  public final TextView tvPersonFrom;

  @NonNull
  public final TextView tvPersonHintFrom;

  @NonNull
  public final TextView tvPersonHintTo;

  @NonNull
  public final TextView tvPersonTo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWrongState;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddressFrom, @NonNull ConstraintLayout clAddressTo,
      @NonNull ConstraintLayout clPersonFrom, @NonNull ConstraintLayout clPersonTo,
      @NonNull View dividerDeliveryPrice, @NonNull View dividerTo, @NonNull View dividerTotal,
      @NonNull ImageView ivAddressFrom, @NonNull ImageView ivAddressNavigationFrom,
      @NonNull ImageView ivAddressNavigationTo, @NonNull ImageView ivAddressTo,
      @NonNull ImageView ivComment, @NonNull ImageView ivPersonCallFrom,
      @NonNull ImageView ivPersonCallTo, @NonNull ImageView ivPersonFrom,
      @NonNull ImageView ivPersonTo, @NonNull LinearLayout llDeliveryPrice,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView rvItems, @NonNull SwipeRefreshLayout srl,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddressCommentFrom,
      @NonNull TextView tvAddressCommentTo, @NonNull TextView tvAddressFrom,
      @NonNull TextView tvAddressTo, @NonNull TextView tvComment, @NonNull TextView tvCommentHint,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvPartnerFrom,
      @NonNull TextView tvPersonFrom, @NonNull TextView tvPersonHintFrom,
      @NonNull TextView tvPersonHintTo, @NonNull TextView tvPersonTo, @NonNull TextView tvTotal,
      @NonNull TextView tvWrongState) {
    this.rootView = rootView;
    this.clAddressFrom = clAddressFrom;
    this.clAddressTo = clAddressTo;
    this.clPersonFrom = clPersonFrom;
    this.clPersonTo = clPersonTo;
    this.dividerDeliveryPrice = dividerDeliveryPrice;
    this.dividerTo = dividerTo;
    this.dividerTotal = dividerTotal;
    this.ivAddressFrom = ivAddressFrom;
    this.ivAddressNavigationFrom = ivAddressNavigationFrom;
    this.ivAddressNavigationTo = ivAddressNavigationTo;
    this.ivAddressTo = ivAddressTo;
    this.ivComment = ivComment;
    this.ivPersonCallFrom = ivPersonCallFrom;
    this.ivPersonCallTo = ivPersonCallTo;
    this.ivPersonFrom = ivPersonFrom;
    this.ivPersonTo = ivPersonTo;
    this.llDeliveryPrice = llDeliveryPrice;
    this.llTotal = llTotal;
    this.rvItems = rvItems;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvAddressCommentFrom = tvAddressCommentFrom;
    this.tvAddressCommentTo = tvAddressCommentTo;
    this.tvAddressFrom = tvAddressFrom;
    this.tvAddressTo = tvAddressTo;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvPartnerFrom = tvPartnerFrom;
    this.tvPersonFrom = tvPersonFrom;
    this.tvPersonHintFrom = tvPersonHintFrom;
    this.tvPersonHintTo = tvPersonHintTo;
    this.tvPersonTo = tvPersonTo;
    this.tvTotal = tvTotal;
    this.tvWrongState = tvWrongState;
  }

  /**
   * Returns the same LinearLayout on every call, namely the object bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to produce
   * LayoutParams from and are not applied.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams for the root;
    // attachToRoot is fixed to false, and any attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any id is absent, the exception from bind propagates; when attachToParent was true, the
    // root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere but requires its root to be a LinearLayout; a root of
   * another class raises ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed;
    // the code after the block runs only through a break, because the block ends in a return.
    missingId: {
      id = R.id.clAddressFrom;
      // findViewById is generic and this assignment casts its result, so a view that exists under
      // this id but has another class throws ClassCastException here instead of taking the
      // missing-id path; the search covers rootView itself and all its descendants.
      ConstraintLayout clAddressFrom = rootView.findViewById(id);
      if (clAddressFrom == null) {
        break missingId;
      }

      id = R.id.clAddressTo;
      ConstraintLayout clAddressTo = rootView.findViewById(id);
      if (clAddressTo == null) {
        break missingId;
      }

      id = R.id.clPersonFrom;
      ConstraintLayout clPersonFrom = rootView.findViewById(id);
      if (clPersonFrom == null) {
        break missingId;
      }

      id = R.id.clPersonTo;
      ConstraintLayout clPersonTo = rootView.findViewById(id);
      if (clPersonTo == null) {
        break missingId;
      }

      id = R.id.dividerDeliveryPrice;
      View dividerDeliveryPrice = rootView.findViewById(id);
      if (dividerDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.dividerTo;
      View dividerTo = rootView.findViewById(id);
      if (dividerTo == null) {
        break missingId;
      }

      id = R.id.dividerTotal;
      View dividerTotal = rootView.findViewById(id);
      if (dividerTotal == null) {
        break missingId;
      }

      id = R.id.ivAddressFrom;
      ImageView ivAddressFrom = rootView.findViewById(id);
      if (ivAddressFrom == null) {
        break missingId;
      }

      id = R.id.ivAddressNavigationFrom;
      ImageView ivAddressNavigationFrom = rootView.findViewById(id);
      if (ivAddressNavigationFrom == null) {
        break missingId;
      }

      id = R.id.ivAddressNavigationTo;
      ImageView ivAddressNavigationTo = rootView.findViewById(id);
      if (ivAddressNavigationTo == null) {
        break missingId;
      }

      id = R.id.ivAddressTo;
      ImageView ivAddressTo = rootView.findViewById(id);
      if (ivAddressTo == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivPersonCallFrom;
      ImageView ivPersonCallFrom = rootView.findViewById(id);
      if (ivPersonCallFrom == null) {
        break missingId;
      }

      id = R.id.ivPersonCallTo;
      ImageView ivPersonCallTo = rootView.findViewById(id);
      if (ivPersonCallTo == null) {
        break missingId;
      }

      id = R.id.ivPersonFrom;
      ImageView ivPersonFrom = rootView.findViewById(id);
      if (ivPersonFrom == null) {
        break missingId;
      }

      id = R.id.ivPersonTo;
      ImageView ivPersonTo = rootView.findViewById(id);
      if (ivPersonTo == null) {
        break missingId;
      }

      id = R.id.llDeliveryPrice;
      LinearLayout llDeliveryPrice = rootView.findViewById(id);
      if (llDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tvAddressTo;
      TextView tvAddressTo = rootView.findViewById(id);
      if (tvAddressTo == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentHint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = rootView.findViewById(id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvPartnerFrom;
      TextView tvPartnerFrom = rootView.findViewById(id);
      if (tvPartnerFrom == null) {
        break missingId;
      }

      id = R.id.tvPersonFrom;
      TextView tvPersonFrom = rootView.findViewById(id);
      if (tvPersonFrom == null) {
        break missingId;
      }

      id = R.id.tvPersonHintFrom;
      TextView tvPersonHintFrom = rootView.findViewById(id);
      if (tvPersonHintFrom == null) {
        break missingId;
      }

      id = R.id.tvPersonHintTo;
      TextView tvPersonHintTo = rootView.findViewById(id);
      if (tvPersonHintTo == null) {
        break missingId;
      }

      id = R.id.tvPersonTo;
      TextView tvPersonTo = rootView.findViewById(id);
      if (tvPersonTo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so when several views are missing only the first
      // is reported: if both tvTotal and tvWrongState are absent, the message names tvTotal.
      id = R.id.tvWrongState;
      TextView tvWrongState = rootView.findViewById(id);
      if (tvWrongState == null) {
        break missingId;
      }

      // Reached only when all thirty-five views were found; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, clAddressFrom, clAddressTo,
          clPersonFrom, clPersonTo, dividerDeliveryPrice, dividerTo, dividerTotal, ivAddressFrom,
          ivAddressNavigationFrom, ivAddressNavigationTo, ivAddressTo, ivComment, ivPersonCallFrom,
          ivPersonCallTo, ivPersonFrom, ivPersonTo, llDeliveryPrice, llTotal, rvItems, srl, toolbar,
          tvAddressCommentFrom, tvAddressCommentTo, tvAddressFrom, tvAddressTo, tvComment,
          tvCommentHint, tvDeliveryPrice, tvPartnerFrom, tvPersonFrom, tvPersonHintFrom,
          tvPersonHintTo, tvPersonTo, tvTotal, tvWrongState);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message reads, for example, Missing required view with ID:
    // kz.ixtario.ixtario_delivery:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, so callers never receive a binding with
    // some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
