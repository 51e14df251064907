/*
 * Binds the activity_fake_gps layout, which has a LinearLayout root with a button and two text
 * views. bind resolves btnOk, tvDescription and tvTitle in that order. If any is absent, it throws
 * a NullPointerException carrying the resource name of the first one missing, so a returned
 * binding holds three non-null views.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityFakeGpsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnOk;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ActivityFakeGpsBinding(LinearLayout rootView, Button btnOk,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFakeGpsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFakeGpsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only, and attachment is done by addView.
    // Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_fake_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFakeGpsBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup skips the constructor and keeps id
    // pointing at the missing view.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFakeGpsBinding((LinearLayout) rootView, btnOk, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
