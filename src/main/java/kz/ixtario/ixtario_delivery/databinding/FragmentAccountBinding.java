/*
 * Holds typed references to the views of the fragment_account layout so callers avoid repeated
 * findViewById lookups. A binding comes either from inflate, which inflates the layout and then
 * calls bind, or from bind on a view tree that is already inflated. bind looks up each required
 * child by id in a fixed order and throws with the resource name of the first one that is absent.
 * The root itself must be a SwipeRefreshLayout and is exposed twice, through getRoot and through
 * srl.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llNotificationsGuide;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvLastLocationUpdate;

  @NonNull
  public final TextView tvNavigator;

  @NonNull
  public final TextView tvNavigatorReset;

  @NonNull
  public final TextView tvUserName;

  private FragmentAccountBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llNotificationsGuide, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvLastLocationUpdate, @NonNull TextView tvNavigator,
      @NonNull TextView tvNavigatorReset, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llNotificationsGuide = llNotificationsGuide;
    this.srl = srl;
    this.tvLastLocationUpdate = tvLastLocationUpdate;
    this.tvNavigator = tvNavigator;
    this.tvNavigatorReset = tvNavigatorReset;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still using parent to build the root's
    // layout params; attaching happens separately below, and when attachToParent is true parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llNotificationsGuide;
      LinearLayout llNotificationsGuide = rootView.findViewById(id);
      if (llNotificationsGuide == null) {
        break missingId;
      }

      // The root itself serves as srl; if the root view is not a SwipeRefreshLayout this cast
      // throws ClassCastException before the remaining lookups run.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tvLastLocationUpdate;
      TextView tvLastLocationUpdate = rootView.findViewById(id);
      if (tvLastLocationUpdate == null) {
        break missingId;
      }

      id = R.id.tvNavigator;
      TextView tvNavigator = rootView.findViewById(id);
      if (tvNavigator == null) {
        break missingId;
      }

      id = R.id.tvNavigatorReset;
      TextView tvNavigatorReset = rootView.findViewById(id);
      if (tvNavigatorReset == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentAccountBinding((SwipeRefreshLayout) rootView, llNotificationsGuide, srl,
          tvLastLocationUpdate, tvNavigator, tvNavigatorReset, tvUserName);
    }
    // Turns the numeric id into its full resource name; for example, a missing tvNavigator leaves
    // id at R.id.tvNavigator, so the message names that entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
