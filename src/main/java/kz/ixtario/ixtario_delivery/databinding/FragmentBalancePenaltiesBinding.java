/*
 * Binds the balance-penalties layout to typed fields for its app bar, toolbar, penalty list, swipe
 * layout and empty-data text, under a CoordinatorLayout root. Inflating goes through bind, which
 * checks each child by ID in declaration order, and the first miss aborts with an exception
 * carrying that view's resource name.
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

public final class FragmentBalancePenaltiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvPenalties;

  /**
   * Found by ID as a child of the coordinator root, not taken from the root itself, so the layout
   * must contain it under that ID.
   */
  @NonNull
  public final SwipeRefreshLayout srlPenalties;

  @NonNull
  public final Toolbar toolbarPenaltiesBalance;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentBalancePenaltiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rvPenalties,
      @NonNull SwipeRefreshLayout srlPenalties, @NonNull Toolbar toolbarPenaltiesBalance,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvPenalties = rvPenalties;
    this.srlPenalties = srlPenalties;
    this.toolbarPenaltiesBalance = toolbarPenaltiesBalance;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancePenaltiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalancePenaltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: the inflater gets false, and the view is added below only when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_balance_penalties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalancePenaltiesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error below.
    int id;
    // Each lookup records its ID before searching, so after a break id names exactly the view that
    // was absent. For example, a missing rvPenalties leaves id equal to R.id.rvPenalties.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvPenalties;
      RecyclerView rvPenalties = rootView.findViewById(id);
      if (rvPenalties == null) {
        break missingId;
      }

      id = R.id.srlPenalties;
      SwipeRefreshLayout srlPenalties = rootView.findViewById(id);
      if (srlPenalties == null) {
        break missingId;
      }

      id = R.id.toolbarPenaltiesBalance;
      Toolbar toolbarPenaltiesBalance = rootView.findViewById(id);
      if (toolbarPenaltiesBalance == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentBalancePenaltiesBinding((CoordinatorLayout) rootView, appBar, rvPenalties,
          srlPenalties, toolbarPenaltiesBalance, tvEmptyData);
    }
    // Converts the recorded ID to its full resource name for the exception text; no binding object
    // is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
