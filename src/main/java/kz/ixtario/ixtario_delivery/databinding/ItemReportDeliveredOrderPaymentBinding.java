/*
 * Binds the item_report_delivered_order_payment layout, exposing an amount text and a title text
 * under a ConstraintLayout root. The inflate overloads create the view tree and then call bind,
 * which finds both children once and stores them in final fields. If a child is missing,
 * construction stops with a NullPointerException naming that child, so a usable binding always has
 * both fields non-null.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ItemReportDeliveredOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemReportDeliveredOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDeliveredOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDeliveredOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it apply the parent's layout params, while returning the
    // row itself; attachment is a separate step below.
    View root = inflater.inflate(R.layout.item_report_delivered_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDeliveredOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    // tvAmount is looked up before tvTitle, and id is updated before each search, so after a break
    // it names exactly the view that was not found.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-ID message.
      return new ItemReportDeliveredOrderPaymentBinding((ConstraintLayout) rootView, tvAmount,
          tvTitle);
    }
    // Only reached from a break inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
