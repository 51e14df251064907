/*
 * Binds dialog_check_list and exposes its confirm button, the RecyclerView for the list and the
 * title text under a LinearLayout root. inflate builds the tree and calls bind, which resolves the
 * three ids in order and either returns a fully filled binding or throws naming the first missing
 * id. Nothing here sets an adapter or layout manager on the RecyclerView; it is only referenced.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class DialogCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChecked;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckListBinding(@NonNull LinearLayout rootView, @NonNull Button btnChecked,
      @NonNull RecyclerView rvCheckList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChecked = btnChecked;
    this.rvCheckList = rvCheckList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so bind receives the layout's root; when
    // attachToParent is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btnChecked, rvCheckList, tvTitle; a break leaves id set to the first of these that
    // was not found.
    missingId: {
      id = R.id.btnChecked;
      Button btnChecked = rootView.findViewById(id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.rvCheckList;
      // findViewById is generic, so no explicit cast is written, but a view of another type under
      // this id still fails with a ClassCastException at this assignment.
      RecyclerView rvCheckList = rootView.findViewById(id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCheckListBinding((LinearLayout) rootView, btnChecked, rvCheckList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
