/*
 * Wraps the root of the viewholder_divider layout, which has no child views to look up, so bind
 * only checks for null and stores the view.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ViewholderDividerBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind casts nothing, so any inflated root type is accepted.
   */
  @NonNull
  private final View rootView;

  private ViewholderDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDividerBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; the @NonNull
    // annotation alone does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderDividerBinding(rootView);
  }
}
