/*
 * Binds dialog_sms_verification under a FrameLayout root and exposes an inner FrameLayout, the
 * PinEditText used for code entry, and description and error texts. inflate builds the tree and
 * calls bind, which resolves the four ids in order and throws naming the first one that is absent.
 * petSmsVerification has the project's own PinEditText type, so the layout must declare a view of
 * that class under that id for binding to succeed.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;
import kz.ixtario.ixtario_delivery.presentation.orders.active.PinEditText;

public final class DialogSmsVerificationBinding implements ViewBinding {
  /**
   * The view passed to bind; flInactive is a separate field found by id, not this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flInactive;

  /**
   * Typed as PinEditText rather than as a platform widget, so callers can use that class's own
   * members directly.
   */
  @NonNull
  public final PinEditText petSmsVerification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  private DialogSmsVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInactive, @NonNull PinEditText petSmsVerification,
      @NonNull TextView tvDescription, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flInactive = flInactive;
    this.petSmsVerification = petSmsVerification;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own; addView below attaches it when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is flInactive, petSmsVerification, tvDescription, tvError; if only tvError is missing,
    // the first three lookups succeed and the error names tvError.
    missingId: {
      id = R.id.flInactive;
      FrameLayout flInactive = rootView.findViewById(id);
      if (flInactive == null) {
        break missingId;
      }

      id = R.id.petSmsVerification;
      // A view under this id that is not a PinEditText fails with a ClassCastException here, not
      // with the missing-id error.
      PinEditText petSmsVerification = rootView.findViewById(id);
      if (petSmsVerification == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogSmsVerificationBinding((FrameLayout) rootView, flInactive,
          petSmsVerification, tvDescription, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
