/*
 * Holds typed references to the views of the activity_white_list layout, so callers reach the next
 * button, the battery-optimization and location-permission frames and the texts without looking up
 * ids themselves. An instance comes from one of the inflate overloads, which build the view tree
 * and pass it to bind, or from bind called on a tree that is already inflated. bind is the only
 * place that resolves ids and calls the private constructor, so each public field is filled once
 * and is never null. getRoot returns the top-level ConstraintLayout for use as the screen content.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityWhiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flBatteryOptimization;

  @NonNull
  public final FrameLayout flLocationPermissions;

  @NonNull
  public final TextView tvBatteryOptimization;

  @NonNull
  public final TextView tvLocationPermissions;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityWhiteListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull FrameLayout flBatteryOptimization, @NonNull FrameLayout flLocationPermissions,
      @NonNull TextView tvBatteryOptimization, @NonNull TextView tvLocationPermissions,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flBatteryOptimization = flBatteryOptimization;
    this.flLocationPermissions = flLocationPermissions;
    this.tvBatteryOptimization = tvBatteryOptimization;
    this.tvLocationPermissions = tvLocationPermissions;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attach is kept
    // false so that the value returned is the layout's own root and not the parent. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before calling findViewById, so a break leaves id naming the
    // first view that was not found. Lookups follow the field order: with btnNext present but
    // flBatteryOptimization absent, the error names flBatteryOptimization and the remaining five
    // lookups never run.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flBatteryOptimization;
      FrameLayout flBatteryOptimization = rootView.findViewById(id);
      if (flBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.flLocationPermissions;
      FrameLayout flLocationPermissions = rootView.findViewById(id);
      if (flLocationPermissions == null) {
        break missingId;
      }

      id = R.id.tvBatteryOptimization;
      TextView tvBatteryOptimization = rootView.findViewById(id);
      if (tvBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.tvLocationPermissions;
      TextView tvLocationPermissions = rootView.findViewById(id);
      if (tvLocationPermissions == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with a ClassCastException, not with the missing-id error.
      return new ActivityWhiteListBinding((ConstraintLayout) rootView, btnNext,
          flBatteryOptimization, flLocationPermissions, tvBatteryOptimization,
          tvLocationPermissions, tvSubtitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
