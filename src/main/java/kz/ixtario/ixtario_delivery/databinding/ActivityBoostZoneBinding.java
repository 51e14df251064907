/*
 * Wraps the activity_boost_zone layout, whose ConstraintLayout root holds three image buttons, a
 * MapKit MapView and a ProgressBar. inflate builds the layout and forwards the root to bind. bind
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.mapkit.mapview.MapView;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityBoostZoneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton btnBack;

  public final AppCompatImageButton btnMyLocation;

  public final AppCompatImageButton btnRefresh;

  public final MapView mapView;

  public final ProgressBar progressBoostZone;

  private ActivityBoostZoneBinding(ConstraintLayout rootView,
      AppCompatImageButton btnBack, AppCompatImageButton btnMyLocation,
      AppCompatImageButton btnRefresh, MapView mapView,
      ProgressBar progressBoostZone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMyLocation = btnMyLocation;
    this.btnRefresh = btnRefresh;
    this.mapView = mapView;
    this.progressBoostZone = progressBoostZone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBoostZoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBoostZoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater. With a null parent this
    // only works when attachToParent is false, which is what the one-argument inflate passes.
    View root = inflater.inflate(R.layout.activity_boost_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBoostZoneBinding bind(View rootView) {
    int id;
    // Lookups run in field order. On the first null, break leaves id holding the missing ID for
    // the error message below.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = (AppCompatImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      AppCompatImageButton btnMyLocation = (AppCompatImageButton) rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatImageButton btnRefresh = (AppCompatImageButton) rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBoostZone;
      ProgressBar progressBoostZone = (ProgressBar) rootView.findViewById(id);
      if (progressBoostZone == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // fails with ClassCastException.
      return new ActivityBoostZoneBinding((ConstraintLayout) rootView, btnBack, btnMyLocation,
          btnRefresh, mapView, progressBoostZone);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
