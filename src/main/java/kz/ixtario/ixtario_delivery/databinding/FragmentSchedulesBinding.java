/*
 * Wraps the schedules layout, a CoordinatorLayout holding a schedule list, a swipe-refresh layout
 * and an included sub-layout. bind finds each child by id. For the included container it finds a
 * plain View and hands it to BottomSheetUserStateBinding.bind, so clStateContainer is exposed as
 * that nested binding rather than as a view. inflate builds the tree from
 * R.layout.fragment_schedules and goes through the same bind.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class FragmentSchedulesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding whose root is the view with id clStateContainer; that container's own
   * children are reached through it.
   */
  @NonNull
  public final BottomSheetUserStateBinding clStateContainer;

  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentSchedulesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetUserStateBinding clStateContainer, @NonNull RecyclerView rvSchedules,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.clStateContainer = clStateContainer;
    this.rvSchedules = rvSchedules;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clStateContainer;
      // Looked up as a plain View because the field holds a binding, not a widget. The null check
      // runs before delegating, so a missing container reports this id.
      View clStateContainer = rootView.findViewById(id);
      if (clStateContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged. id moves on to rvSchedules only
      // after this call returns.
      BottomSheetUserStateBinding binding_clStateContainer = BottomSheetUserStateBinding.bind(clStateContainer);

      id = R.id.rvSchedules;
      RecyclerView rvSchedules = rootView.findViewById(id);
      if (rvSchedules == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. srl here is a child found by id, not the root.
      return new FragmentSchedulesBinding((CoordinatorLayout) rootView, binding_clStateContainer,
          rvSchedules, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
