/*
 * Binds the two text views of the viewholder_additional_payments_header layout under its
 * LinearLayout root; one id names a date and the other a sum. inflate builds the view tree and
 * hands it to bind. bind looks up both ids and only then constructs the binding, throwing
 * NullPointerException naming the first id it cannot find.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ViewholderAdditionalPaymentsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentsHeaderDate;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentsHeaderSum;

  private ViewholderAdditionalPaymentsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAdditionalPaymentsHeaderDate,
      @NonNull AppCompatTextView tvAdditionalPaymentsHeaderSum) {
    this.rootView = rootView;
    this.tvAdditionalPaymentsHeaderDate = tvAdditionalPaymentsHeaderDate;
    this.tvAdditionalPaymentsHeaderSum = tvAdditionalPaymentsHeaderSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAdditionalPaymentsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container is touched and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAdditionalPaymentsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the view is added here
    // before bind, so a failing bind still leaves it inside parent.
    View root = inflater.inflate(R.layout.viewholder_additional_payments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAdditionalPaymentsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The date view is checked before the sum view. If both are missing, only
      // tvAdditionalPaymentsHeaderDate appears in the exception message.
      id = R.id.tvAdditionalPaymentsHeaderDate;
      AppCompatTextView tvAdditionalPaymentsHeaderDate = rootView.findViewById(id);
      if (tvAdditionalPaymentsHeaderDate == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentsHeaderSum;
      AppCompatTextView tvAdditionalPaymentsHeaderSum = rootView.findViewById(id);
      if (tvAdditionalPaymentsHeaderSum == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of any other type, even
      // after both lookups succeed.
      return new ViewholderAdditionalPaymentsHeaderBinding((LinearLayout) rootView,
          tvAdditionalPaymentsHeaderDate, tvAdditionalPaymentsHeaderSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
