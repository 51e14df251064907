/*
 * Binds the fragment_active_orders layout, whose root is a SwipeRefreshLayout, to typed fields for
 * the empty-state container, the active orders RecyclerView and the refresh layout. inflate
 * inflates the layout and delegates to bind; bind checks the two required children by id in order
 * and throws naming the first one missing.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class FragmentActiveOrdersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the LayoutEmptyOrdersBinding built from the container view, not the container view
   * itself.
   */
  @NonNull
  public final LayoutEmptyOrdersBinding llEmptyOrdersContainer;

  @NonNull
  public final RecyclerView rvActiveOrders;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentActiveOrdersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutEmptyOrdersBinding llEmptyOrdersContainer,
      @NonNull RecyclerView rvActiveOrders, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.llEmptyOrdersContainer = llEmptyOrdersContainer;
    this.rvActiveOrders = rvActiveOrders;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; parent only supplies layout params, and addView runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llEmptyOrdersContainer;
      View llEmptyOrdersContainer = rootView.findViewById(id);
      if (llEmptyOrdersContainer == null) {
        break missingId;
      }
      // The container is looked up as a plain View and wrapped by LayoutEmptyOrdersBinding.bind
      // before the RecyclerView is looked up.
      LayoutEmptyOrdersBinding binding_llEmptyOrdersContainer = LayoutEmptyOrdersBinding.bind(llEmptyOrdersContainer);

      id = R.id.rvActiveOrders;
      RecyclerView rvActiveOrders = rootView.findViewById(id);
      if (rvActiveOrders == null) {
        break missingId;
      }

      // srl is the root cast, not a child found by id, so the root must be a SwipeRefreshLayout or
      // this line throws ClassCastException.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FragmentActiveOrdersBinding((SwipeRefreshLayout) rootView,
          binding_llEmptyOrdersContainer, rvActiveOrders, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
