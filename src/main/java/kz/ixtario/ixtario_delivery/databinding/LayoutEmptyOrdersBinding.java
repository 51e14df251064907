/*
 * Wraps the layout_empty_orders layout, exposing a button, two text views and the ConstraintLayout
 * root, which also appears as llEmptyOrders. The inflate overloads create the tree and delegate to
 * bind, which finds btnBoostZone, takes the container from the root, then finds the two texts.
 * Because llEmptyOrders is the root itself, changing its visibility or layout affects the whole
 * inflated view. The first missing ID stops construction with a NullPointerException.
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

public final class LayoutEmptyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoostZone;

  /**
   * The same object as the root returned by getRoot, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout llEmptyOrders;

  @NonNull
  public final TextView tvOrdersPlaceholder;

  @NonNull
  public final TextView tvWelcomeTitle;

  private LayoutEmptyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoostZone, @NonNull ConstraintLayout llEmptyOrders,
      @NonNull TextView tvOrdersPlaceholder, @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btnBoostZone = btnBoostZone;
    this.llEmptyOrders = llEmptyOrders;
    this.tvOrdersPlaceholder = tvOrdersPlaceholder;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot is false so the inflated root is
    // returned, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOrdersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first missing view; if
    // btnBoostZone and tvWelcomeTitle are both absent, the message names btnBoostZone.
    missingId: {
      id = R.id.btnBoostZone;
      Button btnBoostZone = (Button) rootView.findViewById(id);
      if (btnBoostZone == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; a root that is not a
      // ConstraintLayout fails with a ClassCastException, but only after btnBoostZone has been
      // found.
      ConstraintLayout llEmptyOrders = (ConstraintLayout) rootView;

      id = R.id.tvOrdersPlaceholder;
      TextView tvOrdersPlaceholder = (TextView) rootView.findViewById(id);
      if (tvOrdersPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      TextView tvWelcomeTitle = (TextView) rootView.findViewById(id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      return new LayoutEmptyOrdersBinding((ConstraintLayout) rootView, btnBoostZone, llEmptyOrders,
          tvOrdersPlaceholder, tvWelcomeTitle);
    }
    // Reached only through a break; id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
