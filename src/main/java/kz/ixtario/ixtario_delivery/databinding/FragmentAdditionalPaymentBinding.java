/*
 * Binds the fragment_additional_payment layout to typed fields: a CoordinatorLayout root holding
 * an app bar, a toolbar, a RecyclerView of additional payments, a SwipeRefreshLayout and an
 * empty-data text. Callers get an instance from inflate, which inflates and delegates to bind, or
 * from bind on an existing tree. Here the refresh layout is an ordinary child found by id, not the
 * root, so all five fields are required lookups. The first one missing aborts binding, and its
 * resource name goes into the exception.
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

public final class FragmentAdditionalPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvAdditionalPayments;

  /**
   * A child view distinct from rootView, found under the id srlAdditionalPaymen.
   */
  @NonNull
  public final SwipeRefreshLayout srlAdditionalPaymen;

  @NonNull
  public final Toolbar toolbarAdditionalPayments;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentAdditionalPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rvAdditionalPayments,
      @NonNull SwipeRefreshLayout srlAdditionalPaymen, @NonNull Toolbar toolbarAdditionalPayments,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvAdditionalPayments = rvAdditionalPayments;
    this.srlAdditionalPaymen = srlAdditionalPaymen;
    this.toolbarAdditionalPayments = toolbarAdditionalPayments;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is left to the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_additional_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvAdditionalPayments;
      RecyclerView rvAdditionalPayments = rootView.findViewById(id);
      if (rvAdditionalPayments == null) {
        break missingId;
      }

      id = R.id.srlAdditionalPaymen;
      // Looked up like the other children because the root here is a CoordinatorLayout, not the
      // refresh layout.
      SwipeRefreshLayout srlAdditionalPaymen = rootView.findViewById(id);
      if (srlAdditionalPaymen == null) {
        break missingId;
      }

      id = R.id.toolbarAdditionalPayments;
      Toolbar toolbarAdditionalPayments = rootView.findViewById(id);
      if (toolbarAdditionalPayments == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new FragmentAdditionalPaymentBinding((CoordinatorLayout) rootView, appBar,
          rvAdditionalPayments, srlAdditionalPaymen, toolbarAdditionalPayments, tvEmptyData);
    }
    // Reached only through a break, with id still holding the last id tried; for example, if
    // rvAdditionalPayments is absent, the appBar check has already passed and the message names
    // rvAdditionalPayments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
