/*
 * Wraps the item_slot layout, whose ConstraintLayout root is also exposed as clContainer alongside
 * a state frame, state and time texts and a plain View. bind takes clContainer straight from the
 * root and then looks up the other four IDs in order, so getRoot and clContainer always refer to
 * the same object. The inflate overloads create the tree and delegate to bind, and a missing child
 * ends in a NullPointerException naming its ID.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ItemSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View because the binding needs nothing more specific than View from it.
   */
  @NonNull
  public final View view;

  private ItemSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flState,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flState = flState;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the slot root is returned; a
    // true attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no lookup or null check is needed; a root that is not
      // a ConstraintLayout throws a ClassCastException here, before any ID is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here each ID is stored before its search, so a break leaves id at the first missing
      // view, in the order flState, tvState, tvTime, view.
      id = R.id.flState;
      FrameLayout flState = (FrameLayout) rootView.findViewById(id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so any view class carrying this ID is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemSlotBinding((ConstraintLayout) rootView, clContainer, flState, tvState, tvTime,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
