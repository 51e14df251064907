/*
 * Wraps the reports layout, whose root is itself a SwipeRefreshLayout, exposing three cards, a
 * period icon and thirteen text views as typed fields. inflate builds the tree from
 * R.layout.fragment_reports and passes it to bind. bind checks each child by id in declaration
 * order, takes the swipe layout from the root instead of looking it up, and only then calls the
 * private constructor. The root is therefore held twice: once as the private rootView returned by
 * getRoot and once as the public srl field. Any missing child makes bind throw, so no binding is
 * built with a null field.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Holds the same object as srl; the two fields are never different references.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cvDeliveredOrdersReport;

  @NonNull
  public final CardView cvPeriod;

  @NonNull
  public final CardView cvWaitingChargeReport;

  @NonNull
  public final ImageView ivPeriod;

  /**
   * Same object as rootView, so a refresh listener or refreshing flag set through srl is seen
   * through getRoot as well, and the other way round.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvActiveHours;

  @NonNull
  public final TextView tvActiveHoursSubtitle;

  @NonNull
  public final TextView tvActiveHoursTitle;

  @NonNull
  public final TextView tvCompletedOrders;

  @NonNull
  public final TextView tvDeliveredOrdersReport;

  @NonNull
  public final TextView tvPeriodEnd;

  @NonNull
  public final TextView tvPeriodStart;

  @NonNull
  public final TextView tvPeriodTitle;

  @NonNull
  public final TextView tvReservedHours;

  @NonNull
  public final TextView tvReservedHoursSubtitle;

  @NonNull
  public final TextView tvReservedHoursTitle;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWaitingChargeReport;

  /**
   * Private, so instances come only from bind; the rootView and srl arguments receive the same
   * object.
   */
  private FragmentReportsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cvDeliveredOrdersReport, @NonNull CardView cvPeriod,
      @NonNull CardView cvWaitingChargeReport, @NonNull ImageView ivPeriod,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvActiveHours,
      @NonNull TextView tvActiveHoursSubtitle, @NonNull TextView tvActiveHoursTitle,
      @NonNull TextView tvCompletedOrders, @NonNull TextView tvDeliveredOrdersReport,
      @NonNull TextView tvPeriodEnd, @NonNull TextView tvPeriodStart,
      @NonNull TextView tvPeriodTitle, @NonNull TextView tvReservedHours,
      @NonNull TextView tvReservedHoursSubtitle, @NonNull TextView tvReservedHoursTitle,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvWaitingChargeReport) {
    this.rootView = rootView;
    this.cvDeliveredOrdersReport = cvDeliveredOrdersReport;
    this.cvPeriod = cvPeriod;
    this.cvWaitingChargeReport = cvWaitingChargeReport;
    this.ivPeriod = ivPeriod;
    this.srl = srl;
    this.tvActiveHours = tvActiveHours;
    this.tvActiveHoursSubtitle = tvActiveHoursSubtitle;
    this.tvActiveHoursTitle = tvActiveHoursTitle;
    this.tvCompletedOrders = tvCompletedOrders;
    this.tvDeliveredOrdersReport = tvDeliveredOrdersReport;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodStart = tvPeriodStart;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvReservedHours = tvReservedHours;
    this.tvReservedHoursSubtitle = tvReservedHoursSubtitle;
    this.tvReservedHoursTitle = tvReservedHoursTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWaitingChargeReport = tvWaitingChargeReport;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvDeliveredOrdersReport;
      CardView cvDeliveredOrdersReport = rootView.findViewById(id);
      if (cvDeliveredOrdersReport == null) {
        break missingId;
      }

      id = R.id.cvPeriod;
      CardView cvPeriod = rootView.findViewById(id);
      if (cvPeriod == null) {
        break missingId;
      }

      id = R.id.cvWaitingChargeReport;
      CardView cvWaitingChargeReport = rootView.findViewById(id);
      if (cvWaitingChargeReport == null) {
        break missingId;
      }

      id = R.id.ivPeriod;
      ImageView ivPeriod = rootView.findViewById(id);
      if (ivPeriod == null) {
        break missingId;
      }

      // The root view itself is the swipe-refresh layout
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      // The srl step sets no id, so id still refers to ivPeriod until this line. The cast either
      // succeeds or throws and never yields null, so it needs no break.
      id = R.id.tvActiveHours;
      TextView tvActiveHours = rootView.findViewById(id);
      if (tvActiveHours == null) {
        break missingId;
      }

      id = R.id.tvActiveHoursSubtitle;
      TextView tvActiveHoursSubtitle = rootView.findViewById(id);
      if (tvActiveHoursSubtitle == null) {
        break missingId;
      }

      id = R.id.tvActiveHoursTitle;
      TextView tvActiveHoursTitle = rootView.findViewById(id);
      if (tvActiveHoursTitle == null) {
        break missingId;
      }

      id = R.id.tvCompletedOrders;
      TextView tvCompletedOrders = rootView.findViewById(id);
      if (tvCompletedOrders == null) {
        break missingId;
      }

      id = R.id.tvDeliveredOrdersReport;
      TextView tvDeliveredOrdersReport = rootView.findViewById(id);
      if (tvDeliveredOrdersReport == null) {
        break missingId;
      }

      id = R.id.tvPeriodEnd;
      TextView tvPeriodEnd = rootView.findViewById(id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tvPeriodStart;
      TextView tvPeriodStart = rootView.findViewById(id);
      if (tvPeriodStart == null) {
        break missingId;
      }

      id = R.id.tvPeriodTitle;
      TextView tvPeriodTitle = rootView.findViewById(id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tvReservedHours;
      TextView tvReservedHours = rootView.findViewById(id);
      if (tvReservedHours == null) {
        break missingId;
      }

      id = R.id.tvReservedHoursSubtitle;
      TextView tvReservedHoursSubtitle = rootView.findViewById(id);
      if (tvReservedHoursSubtitle == null) {
        break missingId;
      }

      id = R.id.tvReservedHoursTitle;
      TextView tvReservedHoursTitle = rootView.findViewById(id);
      if (tvReservedHoursTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvWaitingChargeReport;
      TextView tvWaitingChargeReport = rootView.findViewById(id);
      if (tvWaitingChargeReport == null) {
        break missingId;
      }

      // This second cast of rootView matches the srl cast above, which has already succeeded by
      // this point.
      return new FragmentReportsBinding((SwipeRefreshLayout) rootView, cvDeliveredOrdersReport,
          cvPeriod, cvWaitingChargeReport, ivPeriod, srl, tvActiveHours, tvActiveHoursSubtitle,
          tvActiveHoursTitle, tvCompletedOrders, tvDeliveredOrdersReport, tvPeriodEnd, tvPeriodStart,
          tvPeriodTitle, tvReservedHours, tvReservedHoursSubtitle, tvReservedHoursTitle,
          tvTotalIncome, tvWaitingChargeReport);
    }
    // The message carries the full resource name of the first view not found, for example
    // "kz.ixtario.ixtario_delivery:id/tvPeriodEnd".
    String missingId = rootView.getResources().getResourceName(id);
    // Leaves bind without constructing anything, so the first missing view stops the whole
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
