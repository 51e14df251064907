/*
 * Wraps the item_report_waiting_charge layout, which shows an amount, a date and a time in three
 * text views under a ConstraintLayout root. Callers inflate through either overload, which
 * forwards the new tree to bind, or call bind on a tree they already have. bind walks the three
 * IDs in order, returns a holder once all are found, and otherwise throws a NullPointerException
 * carrying the resource name of the first missing ID.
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

public final class ItemReportWaitingChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private ItemReportWaitingChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportWaitingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportWaitingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row and not the parent; the parent is still
    // passed so layout params are created for it.
    View root = inflater.inflate(R.layout.item_report_waiting_charge, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportWaitingChargeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block; the order tvAmount, tvDate, tvTime decides which
    // ID is reported when several are missing, for example tvDate when both tvDate and tvTime are
    // absent.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All three references are non-null at this point, which matches the NonNull annotations on
      // the fields.
      return new ItemReportWaitingChargeBinding((ConstraintLayout) rootView, tvAmount, tvDate,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
