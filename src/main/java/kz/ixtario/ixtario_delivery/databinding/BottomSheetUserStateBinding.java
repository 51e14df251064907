/*
 * Binds the bottom_sheet_user_state layout and gives typed access to the state-change button, the
 * timer and title texts and the drag view. inflate builds the tree and calls bind, which looks up
 * each child by id and throws if one is absent. clState is the exception: it is not looked up but
 * is the root itself, so the clState field and getRoot() return the same ConstraintLayout.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class BottomSheetUserStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeState;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDraggable;

  private BottomSheetUserStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeState, @NonNull ConstraintLayout clState, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull View vDraggable) {
    this.rootView = rootView;
    this.btnChangeState = btnChangeState;
    this.clState = clState;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vDraggable = vDraggable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while attachment is
    // left to the explicit addView; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_user_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnChangeState;
      Button btnChangeState = rootView.findViewById(id);
      if (btnChangeState == null) {
        break missingId;
      }

      // No id lookup here: the root is cast and used as clState, so a root that is not a
      // ConstraintLayout fails with a ClassCastException, and id still holds the btnChangeState id
      // at this point.
      ConstraintLayout clState = (ConstraintLayout) rootView;

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDraggable;
      View vDraggable = rootView.findViewById(id);
      if (vDraggable == null) {
        break missingId;
      }

      // clState is passed twice, once as the private root and once as the public field, so both
      // refer to one object.
      return new BottomSheetUserStateBinding(clState, btnChangeState, clState, tvTimer, tvTitle,
          vDraggable);
    }
    // id holds the first lookup that returned null, checked in the order btnChangeState, tvTimer,
    // tvTitle, vDraggable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
