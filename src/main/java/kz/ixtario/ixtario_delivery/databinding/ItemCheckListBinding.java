/*
 * Wraps the item_check_list layout so callers reach its checkbox and price text through typed
 * fields instead of repeated view lookups. Either inflate overload builds the view tree and passes
 * it to bind, which resolves both child IDs once and creates an immutable holder. bind can also be
 * called directly on a view that was inflated elsewhere. A missing child stops construction with
 * an exception that names the missing ID.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ItemCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final TextView tvPrice;

  private ItemCheckListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbTitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // stays false so the call returns the inflated root and not the parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found; if cbTitle is absent, the message names cbTitle even when tvPrice is
    // also missing.
    missingId: {
      id = R.id.cbTitle;
      CheckBox cbTitle = (CheckBox) rootView.findViewById(id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemCheckListBinding((ConstraintLayout) rootView, cbTitle, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
