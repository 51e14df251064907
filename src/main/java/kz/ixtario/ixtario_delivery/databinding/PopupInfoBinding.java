/*
 * Inflates the popup_info layout and holds its LinearLayout root together with one ImageView and
 * one TextView found inside it. Callers either go through inflate, which inflates the layout and
 * then delegates to bind, or call bind on a view they inflated themselves. bind is the only caller
 * of the private constructor, so an instance exists only after both lookups succeeded.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class PopupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconInfo;

  @NonNull
  public final TextView tvPopUpText;

  private PopupInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconInfo,
      @NonNull TextView tvPopUpText) {
    this.rootView = rootView;
    this.ivIconInfo = ivIconInfo;
    this.tvPopUpText = tvPopUpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build layout
    // params for the root. Attaching happens on the next lines instead, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIconInfo;
      ImageView ivIconInfo = rootView.findViewById(id);
      if (ivIconInfo == null) {
        break missingId;
      }

      id = R.id.tvPopUpText;
      TextView tvPopUpText = rootView.findViewById(id);
      if (tvPopUpText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when both children were found.
      return new PopupInfoBinding((LinearLayout) rootView, ivIconInfo, tvPopUpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
