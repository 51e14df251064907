/*
 * Holds the views of the activity_main layout, whose DrawerLayout root contains a FrameLayout, a
 * NavigationView, a LinearLayout, a Toolbar and a TextView. inflate builds the tree and calls
 * bind. bind takes the root itself as drawerLayout, looks up the other five children by ID, and
 * throws a NullPointerException naming the first one absent.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * rootView and drawerLayout always refer to the same object, because bind passes the root for
   * both.
   */
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final FrameLayout frameLayout;

  public final LinearLayout llLogout;

  public final NavigationView navigationView;

  public final Toolbar toolbar;

  public final TextView tvGps;

  private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      FrameLayout frameLayout, LinearLayout llLogout,
      NavigationView navigationView, Toolbar toolbar, TextView tvGps) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.llLogout = llLogout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.tvGps = tvGps;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment is done by addView, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      // The root needs only a cast, not a lookup. A root that is not a DrawerLayout fails here
      // with ClassCastException before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Lookups stop at the first null, leaving id set for the error message after the block.
      id = R.id.llLogout;
      LinearLayout llLogout = (LinearLayout) rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView tvGps = (TextView) rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, frameLayout, llLogout,
          navigationView, toolbar, tvGps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
