/*
 * Holds typed references to the views of the activity_auth layout, so callers avoid repeated
 * findViewById lookups. inflate builds the layout, optionally attaches it to a parent, and passes
 * the root to bind. bind looks up each required child by ID and either builds the binding or
 * throws, naming the first missing ID.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityAuthBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button btnAuth;

  public final EditText etName;

  public final EditText etPassword;

  public final TextView tvAgreement;

  private ActivityAuthBinding(ScrollView rootView, Button btnAuth,
      EditText etName, EditText etPassword, TextView tvAgreement) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tvAgreement = tvAgreement;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and leaves id set to the view that was
    // not found, so every failure shares one error path.
    missingId: {
      id = R.id.btnAuth;
      Button btnAuth = (Button) rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityAuthBinding((ScrollView) rootView, btnAuth, etName, etPassword,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
