/*
 * Collects the views of the activity_hubs layout: three floating action buttons, a MapKit MapView
 * and a Toolbar under a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind resolves the five children by ID in a fixed order and throws a NullPointerException naming
 * the first ID not found, so no field of a returned binding is null.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityHubsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton btnCenter;

  public final FloatingActionButton btnZoomIn;

  public final FloatingActionButton btnZoomOut;

  public final MapView mapView;

  public final Toolbar toolbar;

  private ActivityHubsBinding(ConstraintLayout rootView,
      FloatingActionButton btnCenter, FloatingActionButton btnZoomIn,
      FloatingActionButton btnZoomOut, MapView mapView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHubsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHubsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done with addView below, so a null
    // parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_hubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHubsBinding bind(View rootView) {
    int id;
    // On any null result, break skips the constructor and leaves id naming the missing view.
    missingId: {
      id = R.id.btnCenter;
      FloatingActionButton btnCenter = (FloatingActionButton) rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      FloatingActionButton btnZoomIn = (FloatingActionButton) rootView.findViewById(id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      FloatingActionButton btnZoomOut = (FloatingActionButton) rootView.findViewById(id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityHubsBinding((ConstraintLayout) rootView, btnCenter, btnZoomIn, btnZoomOut,
          mapView, toolbar);
    }
    // getResourceName converts the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
