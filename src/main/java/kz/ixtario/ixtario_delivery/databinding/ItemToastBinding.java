/*
 * Binds the item_toast layout, whose only view is the root TextView. bind casts that root and
 * stores it as both rootView and tvText, so the text field and getRoot always refer to the same
 * view. The inflate overloads create the view and pass it to bind.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ItemToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemToastBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the toast view itself rather than the parent depends on attachToRoot being false;
    // attaching is done afterwards on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastBinding bind(@NonNull View rootView) {
    // A null root would otherwise slip through the casts unnoticed, since there is no lookup to
    // dereference it, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws a ClassCastException here.
    TextView tvText = (TextView) rootView;

    return new ItemToastBinding((TextView) rootView, tvText);
  }
}
