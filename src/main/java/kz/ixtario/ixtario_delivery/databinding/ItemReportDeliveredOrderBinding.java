/*
 * Holds typed references to the views of the item_report_delivered_order layout: a nested
 * RecyclerView for payments and four text views for date, description, route and title. Creation
 * always goes through bind, either directly or from an inflate overload, and bind checks five IDs
 * in a fixed order before building the holder. The binding only locates the RecyclerView; it sets
 * no adapter or layout manager, so anything the list shows must be configured on rvPayments
 * elsewhere. The root is cast to ConstraintLayout, so a root of any other type fails with a
 * ClassCastException.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ItemReportDeliveredOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only found and exposed here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTitle;

  private ItemReportDeliveredOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayments, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvRoute, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPayments = rvPayments;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvRoute = tvRoute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDeliveredOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDeliveredOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row, not the parent, is returned; a true
    // attachToParent then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_delivered_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDeliveredOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rvPayments, tvDate, tvDescription, tvRoute, tvTitle; if both tvDate
    // and tvRoute are missing, id still holds tvDate when the break happens, so only tvDate is
    // reported.
    missingId: {
      id = R.id.rvPayments;
      RecyclerView rvPayments = (RecyclerView) rootView.findViewById(id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = (TextView) rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReportDeliveredOrderBinding((ConstraintLayout) rootView, rvPayments, tvDate,
          tvDescription, tvRoute, tvTitle);
    }
    // Reached only through a break, so id is the first missing view; the name is resolved from the
    // same Resources that the root view uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
