/*
 * Binds the waiting-charge screen to typed fields: a LinearLayout root with the RecyclerView
 * rvWaitingCharge, a SwipeRefreshLayout, a toolbar and the TextView tvEmpty. inflate builds
 * R.layout.activity_waiting_charge and passes it to bind. bind checks the four ids in order and
 * builds the binding through the private constructor only when all of them exist. Its shape
 * matches the slots binding except for the list's id, so both screens expose srl, toolbar and
 * tvEmpty under the same names.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ActivityWaitingChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWaitingCharge;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  private ActivityWaitingChargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWaitingCharge, @NonNull SwipeRefreshLayout srl,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvWaitingCharge = rvWaitingCharge;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters for the root; attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_waiting_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rvWaitingCharge;
      RecyclerView rvWaitingCharge = rootView.findViewById(id);
      if (rvWaitingCharge == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityWaitingChargeBinding((LinearLayout) rootView, rvWaitingCharge, srl,
          toolbar, tvEmpty);
    }
    // Converts the failed id to its full resource name, for example
    // kz.ixtario.ixtario_delivery:id/tvEmpty, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
