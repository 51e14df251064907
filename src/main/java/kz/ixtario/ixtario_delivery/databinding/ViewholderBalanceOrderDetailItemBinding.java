/*
 * Binds a key and value pair of AppCompatTextViews from the viewholder_balance_order_detail_item
 * layout, held under its LinearLayout root. Both inflate overloads inflate the layout and delegate
 * to bind. bind finds the two views by id and fails with NullPointerException naming the first one
 * that is missing.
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

public final class ViewholderBalanceOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBalanceOrderKey;

  @NonNull
  public final AppCompatTextView tvBalanceOrderValue;

  /**
   * Private; its only caller is bind, after both views were found.
   */
  private ViewholderBalanceOrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBalanceOrderKey,
      @NonNull AppCompatTextView tvBalanceOrderValue) {
    this.rootView = rootView;
    this.tvBalanceOrderKey = tvBalanceOrderKey;
    this.tvBalanceOrderValue = tvBalanceOrderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBalanceOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBalanceOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the root to parent before
    // bind, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_balance_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBalanceOrderDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The key view is checked before the value view, so if both are missing the message names
      // tvBalanceOrderKey.
      id = R.id.tvBalanceOrderKey;
      AppCompatTextView tvBalanceOrderKey = rootView.findViewById(id);
      if (tvBalanceOrderKey == null) {
        break missingId;
      }

      id = R.id.tvBalanceOrderValue;
      AppCompatTextView tvBalanceOrderValue = rootView.findViewById(id);
      if (tvBalanceOrderValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderBalanceOrderDetailItemBinding((LinearLayout) rootView, tvBalanceOrderKey,
          tvBalanceOrderValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
