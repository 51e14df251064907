/*
 * Binds the balance-orders layout, whose root is a CoordinatorLayout, to five typed fields: an app
 * bar, a toolbar, a list, a swipe layout and an empty-data text. Both inflate methods end in bind,
 * which looks up each child by ID in field order and throws on the first one that is absent.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtario.ixtario_delivery.R;

public final class FragmentBalanceOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvOrdersBalance;

  /**
   * Unlike a root-level swipe layout, this one is a descendant found by ID, so it must be present
   * under the coordinator root.
   */
  @NonNull
  public final SwipeRefreshLayout srlBalanceOrders;

  @NonNull
  public final Toolbar toolbarOrdersBalance;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentBalanceOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rvOrdersBalance,
      @NonNull SwipeRefreshLayout srlBalanceOrders, @NonNull Toolbar toolbarOrdersBalance,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvOrdersBalance = rvOrdersBalance;
    this.srlBalanceOrders = srlBalanceOrders;
    this.toolbarOrdersBalance = toolbarOrdersBalance;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout parameters, and a true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_balance_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceOrdersBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error below.
    int id;
    // Any break leaves id set to the view that was not found, and control drops to the error path
    // instead of reaching the return.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvOrdersBalance;
      RecyclerView rvOrdersBalance = rootView.findViewById(id);
      if (rvOrdersBalance == null) {
        break missingId;
      }

      id = R.id.srlBalanceOrders;
      SwipeRefreshLayout srlBalanceOrders = rootView.findViewById(id);
      if (srlBalanceOrders == null) {
        break missingId;
      }

      id = R.id.toolbarOrdersBalance;
      Toolbar toolbarOrdersBalance = rootView.findViewById(id);
      if (toolbarOrdersBalance == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other type makes this cast throw
      // ClassCastException, even after all the children were found.
      return new FragmentBalanceOrdersBinding((CoordinatorLayout) rootView, appBar, rvOrdersBalance,
          srlBalanceOrders, toolbarOrdersBalance, tvEmptyData);
    }
    // Resolves the ID to its resource name, so a missing tvEmptyData yields a message ending in
    // id/tvEmptyData rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
