/*
 * Binds the deactivated-account layout, rooted in a LinearLayoutCompat, to typed fields for a help
 * button and four text views. The inflate methods inflate without attaching, optionally add the
 * root to the parent, then call bind. bind requires every child, checking them in field order and
 * throwing on the first absent ID.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class FragmentDeactivedAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as Button, so the lookup accepts any Button subclass at this ID, and a view of another
   * class there fails with ClassCastException.
   */
  @NonNull
  public final Button helpBtn;

  @NonNull
  public final TextView tvDeactivatedHeader;

  @NonNull
  public final TextView tvDeactivationNote;

  @NonNull
  public final TextView tvDeactivationReason;

  @NonNull
  public final TextView tvTimeBeforeActivation;

  private FragmentDeactivedAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button helpBtn, @NonNull TextView tvDeactivatedHeader,
      @NonNull TextView tvDeactivationNote, @NonNull TextView tvDeactivationReason,
      @NonNull TextView tvTimeBeforeActivation) {
    this.rootView = rootView;
    this.helpBtn = helpBtn;
    this.tvDeactivatedHeader = tvDeactivatedHeader;
    this.tvDeactivationNote = tvDeactivationNote;
    this.tvDeactivationReason = tvDeactivationReason;
    this.tvTimeBeforeActivation = tvTimeBeforeActivation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; the parent, if any, only shapes the layout
    // parameters. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_deactived_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivedAccountBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error below.
    int id;
    // A break from this block carries the last-set id to the error path; the return inside is
    // reached only if all five views are found.
    missingId: {
      id = R.id.helpBtn;
      Button helpBtn = rootView.findViewById(id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.tvDeactivatedHeader;
      TextView tvDeactivatedHeader = rootView.findViewById(id);
      if (tvDeactivatedHeader == null) {
        break missingId;
      }

      id = R.id.tvDeactivationNote;
      TextView tvDeactivationNote = rootView.findViewById(id);
      if (tvDeactivationNote == null) {
        break missingId;
      }

      id = R.id.tvDeactivationReason;
      TextView tvDeactivationReason = rootView.findViewById(id);
      if (tvDeactivationReason == null) {
        break missingId;
      }

      id = R.id.tvTimeBeforeActivation;
      TextView tvTimeBeforeActivation = rootView.findViewById(id);
      if (tvTimeBeforeActivation == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentDeactivedAccountBinding((LinearLayoutCompat) rootView, helpBtn,
          tvDeactivatedHeader, tvDeactivationNote, tvDeactivationReason, tvTimeBeforeActivation);
    }
    // Uses the recorded ID to build the message, so a missing helpBtn produces text ending in
    // id/helpBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
