/*
 * Wraps the refund-details layout, whose root is a CoordinatorLayout, and gives typed access to
 * its app bar, list, swipe-refresh layout, toolbar and empty-state text. inflate builds the tree
 * from R.layout.fragment_refund_details and calls bind. bind looks up the five children by id and
 * throws naming the first one missing, so a returned binding has every field set.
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

public final class FragmentRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvRefundsDetails;

  @NonNull
  public final SwipeRefreshLayout srlRefundDetails;

  @NonNull
  public final Toolbar toolbarRefundDetails;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentRefundDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rvRefundsDetails,
      @NonNull SwipeRefreshLayout srlRefundDetails, @NonNull Toolbar toolbarRefundDetails,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvRefundsDetails = rvRefundsDetails;
    this.srlRefundDetails = srlRefundDetails;
    this.toolbarRefundDetails = toolbarRefundDetails;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the parent's layout params while returning the
    // root itself; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundDetailsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the message after the block can name it. The block is
    // left either by the return on success or by break on the first null.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvRefundsDetails;
      RecyclerView rvRefundsDetails = rootView.findViewById(id);
      if (rvRefundsDetails == null) {
        break missingId;
      }

      id = R.id.srlRefundDetails;
      SwipeRefreshLayout srlRefundDetails = rootView.findViewById(id);
      if (srlRefundDetails == null) {
        break missingId;
      }

      id = R.id.toolbarRefundDetails;
      Toolbar toolbarRefundDetails = rootView.findViewById(id);
      if (toolbarRefundDetails == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. srlRefundDetails is a child found by id here,
      // unlike FragmentReportsBinding, where the swipe layout is the root itself.
      return new FragmentRefundDetailsBinding((CoordinatorLayout) rootView, appBar,
          rvRefundsDetails, srlRefundDetails, toolbarRefundDetails, tvEmptyData);
    }
    // getResourceName turns the int id into its package-qualified name, for example
    // "kz.ixtario.ixtario_delivery:id/tvEmptyData", which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
