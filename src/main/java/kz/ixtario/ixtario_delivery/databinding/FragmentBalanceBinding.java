/*
 * Binds the views of the balance screen layout to typed, final fields, so calling code can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by ID in a fixed order. It builds the object only when all of
 * them are present, and the first absent one stops the lookup and raises an exception naming it.
 * The root must itself be a SwipeRefreshLayout, and it also fills the srl field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

/**
 * Holds one reference per ID-bearing view of the layout. Instances come only from bind, so every
 * field is non-null once an object exists.
 */
public final class FragmentBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as SwipeRefreshLayout so
   * callers need no cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Barrier and Guideline only position other views, yet bind still requires them, so removing
   * either from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final Guideline guidelineHalfWidth;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivInfoAdditional;

  @NonNull
  public final ImageView ivInfoOrders;

  @NonNull
  public final ImageView ivInfoPenalties;

  @NonNull
  public final ImageView ivInfoReferral;

  @NonNull
  public final ImageView ivInfoRefundDetails;

  @NonNull
  public final LinearLayout llAdditionalPayments;

  @NonNull
  public final LinearLayoutCompat llDateRangePicker;

  @NonNull
  public final LinearLayout llOrdersBalance;

  @NonNull
  public final LinearLayout llPenalties;

  @NonNull
  public final LinearLayout llReferral;

  @NonNull
  public final LinearLayout llRefundDetails;

  /**
   * Not a child view: bind fills this field by casting the root, so srl and getRoot refer to the
   * same view instance.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentsAmount;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentsCount;

  /**
   * Typed as plain TextView, unlike most text fields here, so the lookup in bind accepts any
   * TextView subclass at this ID.
   */
  @NonNull
  public final TextView tvBalanceAvailable;

  @NonNull
  public final AppCompatTextView tvBalanceOnAccount;

  @NonNull
  public final AppCompatTextView tvBalanceReferral;

  @NonNull
  public final TextView tvBalanceTypeCash;

  @NonNull
  public final AppCompatTextView tvBalanceTypeCashValue;

  @NonNull
  public final TextView tvBalanceTypePayment;

  @NonNull
  public final AppCompatTextView tvCashByPeriod;

  @NonNull
  public final AppCompatTextView tvIncomeByPeriod;

  @NonNull
  public final AppCompatTextView tvOrdersBalanceAmount;

  @NonNull
  public final AppCompatTextView tvOrdersBalanceCount;

  @NonNull
  public final AppCompatTextView tvPayByPeriod;

  @NonNull
  public final AppCompatTextView tvPenaltiesAmount;

  @NonNull
  public final AppCompatTextView tvPenaltiesCount;

  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final AppCompatTextView tvRefundCount;

  @NonNull
  public final AppCompatTextView tvTotalBalancePeriod;

  /**
   * Private so that only bind can build an instance, and only after checking every lookup; the
   * constructor just stores the arguments.
   */
  private FragmentBalanceBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierVertical, @NonNull Guideline guidelineHalfWidth,
      @NonNull ImageView ivAdd, @NonNull ImageView ivInfoAdditional, @NonNull ImageView ivInfoOrders,
      @NonNull ImageView ivInfoPenalties, @NonNull ImageView ivInfoReferral,
      @NonNull ImageView ivInfoRefundDetails, @NonNull LinearLayout llAdditionalPayments,
      @NonNull LinearLayoutCompat llDateRangePicker, @NonNull LinearLayout llOrdersBalance,
      @NonNull LinearLayout llPenalties, @NonNull LinearLayout llReferral,
      @NonNull LinearLayout llRefundDetails, @NonNull SwipeRefreshLayout srl,
      @NonNull AppCompatTextView tvAdditionalPaymentsAmount,
      @NonNull AppCompatTextView tvAdditionalPaymentsCount, @NonNull TextView tvBalanceAvailable,
      @NonNull AppCompatTextView tvBalanceOnAccount, @NonNull AppCompatTextView tvBalanceReferral,
      @NonNull TextView tvBalanceTypeCash, @NonNull AppCompatTextView tvBalanceTypeCashValue,
      @NonNull TextView tvBalanceTypePayment, @NonNull AppCompatTextView tvCashByPeriod,
      @NonNull AppCompatTextView tvIncomeByPeriod, @NonNull AppCompatTextView tvOrdersBalanceAmount,
      @NonNull AppCompatTextView tvOrdersBalanceCount, @NonNull AppCompatTextView tvPayByPeriod,
      @NonNull AppCompatTextView tvPenaltiesAmount, @NonNull AppCompatTextView tvPenaltiesCount,
      @NonNull AppCompatTextView tvRefundAmount, @NonNull AppCompatTextView tvRefundCount,
      @NonNull AppCompatTextView tvTotalBalancePeriod) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierVertical = barrierVertical;
    this.guidelineHalfWidth = guidelineHalfWidth;
    this.ivAdd = ivAdd;
    this.ivInfoAdditional = ivInfoAdditional;
    this.ivInfoOrders = ivInfoOrders;
    this.ivInfoPenalties = ivInfoPenalties;
    this.ivInfoReferral = ivInfoReferral;
    this.ivInfoRefundDetails = ivInfoRefundDetails;
    this.llAdditionalPayments = llAdditionalPayments;
    this.llDateRangePicker = llDateRangePicker;
    this.llOrdersBalance = llOrdersBalance;
    this.llPenalties = llPenalties;
    this.llReferral = llReferral;
    this.llRefundDetails = llRefundDetails;
    this.srl = srl;
    this.tvAdditionalPaymentsAmount = tvAdditionalPaymentsAmount;
    this.tvAdditionalPaymentsCount = tvAdditionalPaymentsCount;
    this.tvBalanceAvailable = tvBalanceAvailable;
    this.tvBalanceOnAccount = tvBalanceOnAccount;
    this.tvBalanceReferral = tvBalanceReferral;
    this.tvBalanceTypeCash = tvBalanceTypeCash;
    this.tvBalanceTypeCashValue = tvBalanceTypeCashValue;
    this.tvBalanceTypePayment = tvBalanceTypePayment;
    this.tvCashByPeriod = tvCashByPeriod;
    this.tvIncomeByPeriod = tvIncomeByPeriod;
    this.tvOrdersBalanceAmount = tvOrdersBalanceAmount;
    this.tvOrdersBalanceCount = tvOrdersBalanceCount;
    this.tvPayByPeriod = tvPayByPeriod;
    this.tvPenaltiesAmount = tvPenaltiesAmount;
    this.tvPenaltiesCount = tvPenaltiesCount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCount = tvRefundCount;
    this.tvTotalBalancePeriod = tvTotalBalancePeriod;
  }

  /**
   * Returns the same object that bind received as its root; the cast there fixes its type as
   * SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no parent-derived layout parameters and
   * is attached nowhere.
   */
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the root's layout parameters be built for that parent's type, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated view tree of this layout. The root must be a SwipeRefreshLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error below.
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the error
    // path with id still holding the failed lookup.
    missingId: {
      // Each step sets id before its lookup. For example, if barrier is found but barrierVertical
      // is not, the break leaves id equal to R.id.barrierVertical, and the error names that view.
      id = R.id.barrier;
      // findViewById checks the root and all its descendants. The assignment casts the result, so
      // a view of the wrong class at this ID throws ClassCastException instead of the missing-view
      // error.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierVertical;
      Barrier barrierVertical = rootView.findViewById(id);
      if (barrierVertical == null) {
        break missingId;
      }

      id = R.id.guidelineHalfWidth;
      Guideline guidelineHalfWidth = rootView.findViewById(id);
      if (guidelineHalfWidth == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivInfoAdditional;
      ImageView ivInfoAdditional = rootView.findViewById(id);
      if (ivInfoAdditional == null) {
        break missingId;
      }

      id = R.id.ivInfoOrders;
      ImageView ivInfoOrders = rootView.findViewById(id);
      if (ivInfoOrders == null) {
        break missingId;
      }

      id = R.id.ivInfoPenalties;
      ImageView ivInfoPenalties = rootView.findViewById(id);
      if (ivInfoPenalties == null) {
        break missingId;
      }

      id = R.id.ivInfoReferral;
      ImageView ivInfoReferral = rootView.findViewById(id);
      if (ivInfoReferral == null) {
        break missingId;
      }

      id = R.id.ivInfoRefundDetails;
      ImageView ivInfoRefundDetails = rootView.findViewById(id);
      if (ivInfoRefundDetails == null) {
        break missingId;
      }

      id = R.id.llAdditionalPayments;
      LinearLayout llAdditionalPayments = rootView.findViewById(id);
      if (llAdditionalPayments == null) {
        break missingId;
      }

      id = R.id.llDateRangePicker;
      LinearLayoutCompat llDateRangePicker = rootView.findViewById(id);
      if (llDateRangePicker == null) {
        break missingId;
      }

      id = R.id.llOrdersBalance;
      LinearLayout llOrdersBalance = rootView.findViewById(id);
      if (llOrdersBalance == null) {
        break missingId;
      }

      id = R.id.llPenalties;
      LinearLayout llPenalties = rootView.findViewById(id);
      if (llPenalties == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayout llReferral = rootView.findViewById(id);
      if (llReferral == null) {
        break missingId;
      }

      id = R.id.llRefundDetails;
      LinearLayout llRefundDetails = rootView.findViewById(id);
      if (llRefundDetails == null) {
        break missingId;
      }

      // This step has no lookup or null check because the root is the swipe layout itself. If the
      // root has another type, the cast throws ClassCastException rather than the missing-view
      // error.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tvAdditionalPaymentsAmount;
      AppCompatTextView tvAdditionalPaymentsAmount = rootView.findViewById(id);
      if (tvAdditionalPaymentsAmount == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentsCount;
      AppCompatTextView tvAdditionalPaymentsCount = rootView.findViewById(id);
      if (tvAdditionalPaymentsCount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAvailable;
      TextView tvBalanceAvailable = rootView.findViewById(id);
      if (tvBalanceAvailable == null) {
        break missingId;
      }

      id = R.id.tvBalanceOnAccount;
      AppCompatTextView tvBalanceOnAccount = rootView.findViewById(id);
      if (tvBalanceOnAccount == null) {
        break missingId;
      }

      id = R.id.tvBalanceReferral;
      AppCompatTextView tvBalanceReferral = rootView.findViewById(id);
      if (tvBalanceReferral == null) {
        break missingId;
      }

      id = R.id.tvBalanceTypeCash;
      TextView tvBalanceTypeCash = rootView.findViewById(id);
      if (tvBalanceTypeCash == null) {
        break missingId;
      }

      id = R.id.tvBalanceTypeCashValue;
      AppCompatTextView tvBalanceTypeCashValue = rootView.findViewById(id);
      if (tvBalanceTypeCashValue == null) {
        break missingId;
      }

      id = R.id.tvBalanceTypePayment;
      TextView tvBalanceTypePayment = rootView.findViewById(id);
      if (tvBalanceTypePayment == null) {
        break missingId;
      }

      id = R.id.tvCashByPeriod;
      AppCompatTextView tvCashByPeriod = rootView.findViewById(id);
      if (tvCashByPeriod == null) {
        break missingId;
      }

      id = R.id.tvIncomeByPeriod;
      AppCompatTextView tvIncomeByPeriod = rootView.findViewById(id);
      if (tvIncomeByPeriod == null) {
        break missingId;
      }

      id = R.id.tvOrdersBalanceAmount;
      AppCompatTextView tvOrdersBalanceAmount = rootView.findViewById(id);
      if (tvOrdersBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvOrdersBalanceCount;
      AppCompatTextView tvOrdersBalanceCount = rootView.findViewById(id);
      if (tvOrdersBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvPayByPeriod;
      AppCompatTextView tvPayByPeriod = rootView.findViewById(id);
      if (tvPayByPeriod == null) {
        break missingId;
      }

      id = R.id.tvPenaltiesAmount;
      AppCompatTextView tvPenaltiesAmount = rootView.findViewById(id);
      if (tvPenaltiesAmount == null) {
        break missingId;
      }

      id = R.id.tvPenaltiesCount;
      AppCompatTextView tvPenaltiesCount = rootView.findViewById(id);
      if (tvPenaltiesCount == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      AppCompatTextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundCount;
      AppCompatTextView tvRefundCount = rootView.findViewById(id);
      if (tvRefundCount == null) {
        break missingId;
      }

      // Last required view; reaching the return means every lookup above found its view.
      id = R.id.tvTotalBalancePeriod;
      AppCompatTextView tvTotalBalancePeriod = rootView.findViewById(id);
      if (tvTotalBalancePeriod == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as srl, so both fields
      // hold one object.
      return new FragmentBalanceBinding((SwipeRefreshLayout) rootView, barrier, barrierVertical,
          guidelineHalfWidth, ivAdd, ivInfoAdditional, ivInfoOrders, ivInfoPenalties,
          ivInfoReferral, ivInfoRefundDetails, llAdditionalPayments, llDateRangePicker,
          llOrdersBalance, llPenalties, llReferral, llRefundDetails, srl,
          tvAdditionalPaymentsAmount, tvAdditionalPaymentsCount, tvBalanceAvailable,
          tvBalanceOnAccount, tvBalanceReferral, tvBalanceTypeCash, tvBalanceTypeCashValue,
          tvBalanceTypePayment, tvCashByPeriod, tvIncomeByPeriod, tvOrdersBalanceAmount,
          tvOrdersBalanceCount, tvPayByPeriod, tvPenaltiesAmount, tvPenaltiesCount,
          tvRefundAmount, tvRefundCount, tvTotalBalancePeriod);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view rather than a number; a missing tvRefundCount gives a message ending in
    // id/tvRefundCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partially filled binding; callers never receive an object with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
