/*
 * Holds typed references to the forty-seven child views of the item_active_order layout and to its
 * root, so callers can reach them without repeated lookups. A binding comes from inflate, which
 * inflates the layout and passes its root to bind, or from bind alone when the root is already
 * inflated. bind resolves every child by id and calls the private constructor only when all
 * lookups succeed. If a lookup fails, bind throws and names the first missing id. The object keeps
 * no state beyond these final references and never sets text, listeners or visibility on the views
 * itself.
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
import kz.ixtario.ixtario_delivery.presentation.orders.active.OrderStateView;

public final class ItemActiveOrderBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out through getRoot; bind casts it to
   * FrameLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three buttons are plain references with no listeners attached here, so click handling has
   * to be wired by whoever holds the binding.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnOrderDetails;

  /**
   * The fields ending in Experimental are distinct views with their own ids, looked up and
   * required just like their counterparts without the suffix, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAddressExperimental;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clPerson;

  /**
   * Divider fields are typed only as View, so any widget class may back these ids in the layout
   * without breaking the assignment in bind.
   */
  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerAddressExperimental;

  @NonNull
  public final View dividerBaseInfo;

  @NonNull
  public final View dividerComment;

  @NonNull
  public final View dividerPayment;

  @NonNull
  public final View dividerPerson;

  @NonNull
  public final View dividerRestaurant;

  @NonNull
  public final View dividerState;

  /**
   * These two FrameLayouts are children found by id and are separate objects from rootView, even
   * though the root is also a FrameLayout.
   */
  @NonNull
  public final FrameLayout flInactive;

  @NonNull
  public final FrameLayout flNewOrderBackground;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressExperimental;

  @NonNull
  public final ImageView ivAddressNavigation;

  @NonNull
  public final ImageView ivAddressNavigationExperimental;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPersonCall;

  /**
   * Typed as OrderStateView, so the element carrying this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OrderStateView orderStateView;

  /**
   * All text views are bare references; content such as the payment sum or distance is filled in
   * by the caller, not by this class.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressComment;

  @NonNull
  public final TextView tvAddressCommentExperimental;

  @NonNull
  public final TextView tvAddressExperimental;

  @NonNull
  public final TextView tvCallToAction;

  @NonNull
  public final TextView tvCallToActionExperimental;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceExperimental;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvPaymentSum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonHint;

  @NonNull
  public final TextView tvRestaurantTitle;

  @NonNull
  public final TextView tvStateReturn;

  @NonNull
  public final TextView tvStateTime;

  /**
   * Private so that bind is the only path to an instance; it does no checks of its own and relies
   * on bind having proved every argument non-null.
   */
  private ItemActiveOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCancelOrder, @NonNull Button btnOrderDetails,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAddressExperimental,
      @NonNull ConstraintLayout clBaseInfo, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clPerson,
      @NonNull View dividerAddress, @NonNull View dividerAddressExperimental,
      @NonNull View dividerBaseInfo, @NonNull View dividerComment, @NonNull View dividerPayment,
      @NonNull View dividerPerson, @NonNull View dividerRestaurant, @NonNull View dividerState,
      @NonNull FrameLayout flInactive, @NonNull FrameLayout flNewOrderBackground,
      @NonNull ImageView ivAddress, @NonNull ImageView ivAddressExperimental,
      @NonNull ImageView ivAddressNavigation, @NonNull ImageView ivAddressNavigationExperimental,
      @NonNull ImageView ivComment, @NonNull ImageView ivPerson, @NonNull ImageView ivPersonCall,
      @NonNull OrderStateView orderStateView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressComment, @NonNull TextView tvAddressCommentExperimental,
      @NonNull TextView tvAddressExperimental, @NonNull TextView tvCallToAction,
      @NonNull TextView tvCallToActionExperimental, @NonNull TextView tvComment,
      @NonNull TextView tvCommentHint, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceExperimental, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderState, @NonNull TextView tvPartner, @NonNull TextView tvPaymentHint,
      @NonNull TextView tvPaymentSum, @NonNull TextView tvPerson, @NonNull TextView tvPersonHint,
      @NonNull TextView tvRestaurantTitle, @NonNull TextView tvStateReturn,
      @NonNull TextView tvStateTime) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancelOrder = btnCancelOrder;
    this.btnOrderDetails = btnOrderDetails;
    this.clAddress = clAddress;
    this.clAddressExperimental = clAddressExperimental;
    this.clBaseInfo = clBaseInfo;
    this.clComment = clComment;
    this.clPayment = clPayment;
    this.clPerson = clPerson;
    this.dividerAddress = dividerAddress;
    this.dividerAddressExperimental = dividerAddressExperimental;
    this.dividerBaseInfo = dividerBaseInfo;
    this.dividerComment = dividerComment;
    this.dividerPayment = dividerPayment;
    this.dividerPerson = dividerPerson;
    this.dividerRestaurant = dividerRestaurant;
    this.dividerState = dividerState;
    this.flInactive = flInactive;
    this.flNewOrderBackground = flNewOrderBackground;
    this.ivAddress = ivAddress;
    this.ivAddressExperimental = ivAddressExperimental;
    this.ivAddressNavigation = ivAddressNavigation;
    this.ivAddressNavigationExperimental = ivAddressNavigationExperimental;
    this.ivComment = ivComment;
    this.ivPerson = ivPerson;
    this.ivPersonCall = ivPersonCall;
    this.orderStateView = orderStateView;
    this.tvAddress = tvAddress;
    this.tvAddressComment = tvAddressComment;
    this.tvAddressCommentExperimental = tvAddressCommentExperimental;
    this.tvAddressExperimental = tvAddressExperimental;
    this.tvCallToAction = tvCallToAction;
    this.tvCallToActionExperimental = tvCallToActionExperimental;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvDistance = tvDistance;
    this.tvDistanceExperimental = tvDistanceExperimental;
    this.tvOrderId = tvOrderId;
    this.tvOrderState = tvOrderState;
    this.tvPartner = tvPartner;
    this.tvPaymentHint = tvPaymentHint;
    this.tvPaymentSum = tvPaymentSum;
    this.tvPerson = tvPerson;
    this.tvPersonHint = tvPersonHint;
    this.tvRestaurantTitle = tvRestaurantTitle;
    this.tvStateReturn = tvStateReturn;
    this.tvStateTime = tvStateTime;
  }

  /**
   * Returns the root narrowed to FrameLayout rather than the View declared by ViewBinding, so
   * callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element in XML have no
   * container to resolve against and are not applied to the root.
   */
  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for the root from
   * the parent's type without adding it; attaching is then done separately, only when requested.
   */
  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_order, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any addView, so a layout missing a required id throws here even
    // though the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from item_active_order, for example one kept by a holder;
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block is a single failure exit: each break skips past the return straight to the
    // error path below, with id still holding the resource id of the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported even when several are absent.
      id = R.id.btnAction;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancelOrder;
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnOrderDetails;
      Button btnOrderDetails = rootView.findViewById(id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clAddressExperimental;
      ConstraintLayout clAddressExperimental = rootView.findViewById(id);
      if (clAddressExperimental == null) {
        break missingId;
      }

      id = R.id.clBaseInfo;
      ConstraintLayout clBaseInfo = rootView.findViewById(id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.clComment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = rootView.findViewById(id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.clPerson;
      ConstraintLayout clPerson = rootView.findViewById(id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.dividerAddress;
      View dividerAddress = rootView.findViewById(id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.dividerAddressExperimental;
      View dividerAddressExperimental = rootView.findViewById(id);
      if (dividerAddressExperimental == null) {
        break missingId;
      }

      id = R.id.dividerBaseInfo;
      View dividerBaseInfo = rootView.findViewById(id);
      if (dividerBaseInfo == null) {
        break missingId;
      }

      id = R.id.dividerComment;
      View dividerComment = rootView.findViewById(id);
      if (dividerComment == null) {
        break missingId;
      }

      id = R.id.dividerPayment;
      View dividerPayment = rootView.findViewById(id);
      if (dividerPayment == null) {
        break missingId;
      }

      id = R.id.dividerPerson;
      View dividerPerson = rootView.findViewById(id);
      if (dividerPerson == null) {
        break missingId;
      }

      id = R.id.dividerRestaurant;
      View dividerRestaurant = rootView.findViewById(id);
      if (dividerRestaurant == null) {
        break missingId;
      }

      id = R.id.dividerState;
      View dividerState = rootView.findViewById(id);
      if (dividerState == null) {
        break missingId;
      }

      id = R.id.flInactive;
      FrameLayout flInactive = rootView.findViewById(id);
      if (flInactive == null) {
        break missingId;
      }

      id = R.id.flNewOrderBackground;
      FrameLayout flNewOrderBackground = rootView.findViewById(id);
      if (flNewOrderBackground == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddressExperimental;
      ImageView ivAddressExperimental = rootView.findViewById(id);
      if (ivAddressExperimental == null) {
        break missingId;
      }

      id = R.id.ivAddressNavigation;
      ImageView ivAddressNavigation = rootView.findViewById(id);
      if (ivAddressNavigation == null) {
        break missingId;
      }

      id = R.id.ivAddressNavigationExperimental;
      ImageView ivAddressNavigationExperimental = rootView.findViewById(id);
      if (ivAddressNavigationExperimental == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPersonCall;
      ImageView ivPersonCall = rootView.findViewById(id);
      if (ivPersonCall == null) {
        break missingId;
      }

      id = R.id.orderStateView;
      OrderStateView orderStateView = rootView.findViewById(id);
      if (orderStateView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressComment;
      TextView tvAddressComment = rootView.findViewById(id);
      if (tvAddressComment == null) {
        break missingId;
      }

      id = R.id.tvAddressCommentExperimental;
      TextView tvAddressCommentExperimental = rootView.findViewById(id);
      if (tvAddressCommentExperimental == null) {
        break missingId;
      }

      id = R.id.tvAddressExperimental;
      TextView tvAddressExperimental = rootView.findViewById(id);
      if (tvAddressExperimental == null) {
        break missingId;
      }

      id = R.id.tvCallToAction;
      TextView tvCallToAction = rootView.findViewById(id);
      if (tvCallToAction == null) {
        break missingId;
      }

      id = R.id.tvCallToActionExperimental;
      TextView tvCallToActionExperimental = rootView.findViewById(id);
      if (tvCallToActionExperimental == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceExperimental;
      TextView tvDistanceExperimental = rootView.findViewById(id);
      if (tvDistanceExperimental == null) {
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

      id = R.id.tvPartner;
      TextView tvPartner = rootView.findViewById(id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tvPaymentHint;
      TextView tvPaymentHint = rootView.findViewById(id);
      if (tvPaymentHint == null) {
        break missingId;
      }

      id = R.id.tvPaymentSum;
      TextView tvPaymentSum = rootView.findViewById(id);
      if (tvPaymentSum == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPersonHint;
      TextView tvPersonHint = rootView.findViewById(id);
      if (tvPersonHint == null) {
        break missingId;
      }

      id = R.id.tvRestaurantTitle;
      TextView tvRestaurantTitle = rootView.findViewById(id);
      if (tvRestaurantTitle == null) {
        break missingId;
      }

      id = R.id.tvStateReturn;
      TextView tvStateReturn = rootView.findViewById(id);
      if (tvStateReturn == null) {
        break missingId;
      }

      id = R.id.tvStateTime;
      TextView tvStateTime = rootView.findViewById(id);
      if (tvStateTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView happens here, after the
      // child checks, so a wrong root type surfaces only once all children were found.
      return new ItemActiveOrderBinding((FrameLayout) rootView, btnAction, btnCancelOrder,
          btnOrderDetails, clAddress, clAddressExperimental, clBaseInfo, clComment, clPayment,
          clPerson, dividerAddress, dividerAddressExperimental, dividerBaseInfo, dividerComment,
          dividerPayment, dividerPerson, dividerRestaurant, dividerState, flInactive,
          flNewOrderBackground, ivAddress, ivAddressExperimental, ivAddressNavigation,
          ivAddressNavigationExperimental, ivComment, ivPerson, ivPersonCall, orderStateView,
          tvAddress, tvAddressComment, tvAddressCommentExperimental, tvAddressExperimental,
          tvCallToAction, tvCallToActionExperimental, tvComment, tvCommentHint, tvDistance,
          tvDistanceExperimental, tvOrderId, tvOrderState, tvPartner, tvPaymentHint, tvPaymentSum,
          tvPerson, tvPersonHint, tvRestaurantTitle, tvStateReturn, tvStateTime);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, if btnAction
    // and btnCancelOrder resolve but btnOrderDetails does not, id holds R.id.btnOrderDetails and
    // the message ends with the app package followed by :id/btnOrderDetails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation or resource exception, whenever the
    // layout and this class disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
