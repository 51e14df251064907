/*
 * Exposes the RecyclerView, SwipeRefreshLayout, Toolbar and TextView of the
 * activity_delivered_orders layout, which has a LinearLayout root. inflate creates the view tree
 * and calls bind. bind resolves each child by ID in order and throws a NullPointerException naming
 * the first ID that is absent, so a returned binding never holds a null view.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityDeliveredOrdersBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvDeliveredOrders;

  public final SwipeRefreshLayout srl;

  public final Toolbar toolbar;

  public final TextView tvEmpty;

  private ActivityDeliveredOrdersBinding(LinearLayout rootView,
      RecyclerView rvDeliveredOrders, SwipeRefreshLayout srl,
      Toolbar toolbar, TextView tvEmpty) {
    this.rootView = rootView;
    this.rvDeliveredOrders = rvDeliveredOrders;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDeliveredOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeliveredOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, so calling the three-argument
    // form with a null parent and true fails there.
    View root = inflater.inflate(R.layout.activity_delivered_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeliveredOrdersBinding bind(View rootView) {
    int id;
    // A lookup that returns null breaks out here with id still set, so one error path serves every
    // missing view.
    missingId: {
      id = R.id.rvDeliveredOrders;
      RecyclerView rvDeliveredOrders = (RecyclerView) rootView.findViewById(id);
      if (rvDeliveredOrders == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDeliveredOrdersBinding((LinearLayout) rootView, rvDeliveredOrders, srl,
          toolbar, tvEmpty);
    }
    // The numeric ID is turned into its resource name only on failure, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
