/*
 * Binds the slots screen to final typed fields: a LinearLayout root holding the RecyclerView
 * rvSlots, a SwipeRefreshLayout, a toolbar and the TextView tvEmpty. inflate builds the tree from
 * R.layout.activity_slots and hands it to bind. bind finds the four children in that order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ActivitySlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySlotsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSlots,
      @NonNull SwipeRefreshLayout srl, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvSlots = rvSlots;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so when attaching is requested it happens through the
    // explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order is rvSlots, srl, toolbar, tvEmpty; if both rvSlots and tvEmpty are missing,
      // the message reports only rvSlots.
      id = R.id.rvSlots;
      RecyclerView rvSlots = rootView.findViewById(id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here with
      // ClassCastException even though every child was found.
      return new ActivitySlotsBinding((LinearLayout) rootView, rvSlots, srl, toolbar, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
