/*
 * Wraps the view tree of the order-detail balance layout so callers reach its fourteen child views
 * as typed fields instead of repeated id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_order_detail_balance and hands it to bind. bind finds every child by id,
 * checks that each is present and passes them all to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. Every field is final, so a binding is fixed once
 * built. If any view is missing, bind throws before an object exists, so a caller never holds a
 * partly filled binding.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.yandex.mapkit.mapview.MapView;

import kz.ixtario.ixtario_delivery.R;

public final class FragmentOrderDetailBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as CoordinatorLayout because bind
   * casts the root to that type before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView mapContainer;

  @NonNull
  public final MapView mapViewOrderDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvOrderDetailsBalance;

  @NonNull
  public final Toolbar toolbarOrderDetailBalance;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderDateTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderRestaurant;

  @NonNull
  public final AppCompatTextView tvOrderRestaurantTitle;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderStatusTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentOrderDetailBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView mapContainer,
      @NonNull MapView mapViewOrderDetail, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvOrderDetailsBalance, @NonNull Toolbar toolbarOrderDetailBalance,
      @NonNull TextView tvOrderAmount, @NonNull AppCompatTextView tvOrderDate,
      @NonNull AppCompatTextView tvOrderDateTitle, @NonNull TextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderRestaurant,
      @NonNull AppCompatTextView tvOrderRestaurantTitle, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvOrderStatusTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mapContainer = mapContainer;
    this.mapViewOrderDetail = mapViewOrderDetail;
    this.nestedScrollView = nestedScrollView;
    this.rvOrderDetailsBalance = rvOrderDetailsBalance;
    this.toolbarOrderDetailBalance = toolbarOrderDetailBalance;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderRestaurant = tvOrderRestaurant;
    this.tvOrderRestaurantTitle = tvOrderRestaurantTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree of rootView, including rootView itself, so how
      // deeply a child is nested in the layout does not matter.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      MaterialCardView mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapViewOrderDetail;
      MapView mapViewOrderDetail = rootView.findViewById(id);
      if (mapViewOrderDetail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvOrderDetailsBalance;
      RecyclerView rvOrderDetailsBalance = rootView.findViewById(id);
      if (rvOrderDetailsBalance == null) {
        break missingId;
      }

      id = R.id.toolbarOrderDetailBalance;
      Toolbar toolbarOrderDetailBalance = rootView.findViewById(id);
      if (toolbarOrderDetailBalance == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      AppCompatTextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTitle;
      AppCompatTextView tvOrderDateTitle = rootView.findViewById(id);
      if (tvOrderDateTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderRestaurant;
      AppCompatTextView tvOrderRestaurant = rootView.findViewById(id);
      if (tvOrderRestaurant == null) {
        break missingId;
      }

      id = R.id.tvOrderRestaurantTitle;
      AppCompatTextView tvOrderRestaurantTitle = rootView.findViewById(id);
      if (tvOrderRestaurantTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusTitle;
      AppCompatTextView tvOrderStatusTitle = rootView.findViewById(id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a CoordinatorLayout; any other root
      // type throws ClassCastException here, after every child has already been found.
      return new FragmentOrderDetailBalanceBinding((CoordinatorLayout) rootView, appBar,
          mapContainer, mapViewOrderDetail, nestedScrollView, rvOrderDetailsBalance,
          toolbarOrderDetailBalance, tvOrderAmount, tvOrderDate, tvOrderDateTitle, tvOrderNumber,
          tvOrderRestaurant, tvOrderRestaurantTitle, tvOrderStatus, tvOrderStatusTitle);
    }
    // Reached only through a break. getResourceName gives the full form, for example
    // "kz.ixtario.ixtario_delivery:id/appBar", so the message names the package and id.
    String missingId = rootView.getResources().getResourceName(id);
    // Ending in a throw is what lets bind keep its NonNull return: it either returns a complete
    // binding or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
