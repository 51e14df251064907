/*
 * Inflates viewholder_additional_payments_general and binds seven AppCompatTextViews inside its
 * LinearLayout root. By their ids they cover a section title, a payment title and sum, a
 * description with its title, and a comment with its title. inflate creates the view tree and bind
 * resolves the ids. bind alone calls the private constructor, so a built instance never holds a
 * null view.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ViewholderAdditionalPaymentsGeneralBinding implements ViewBinding {
  /**
   * Cast from the view bind receives; a root of any other type makes bind throw ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentCommentTitle;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentCommentValue;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentDescription;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentSum;

  @NonNull
  public final AppCompatTextView tvAdditionalPaymentTitle;

  /**
   * This id uses the plural Payments, unlike the other six. Because ids are checked
   * alphabetically, it is looked up last.
   */
  @NonNull
  public final AppCompatTextView tvAdditionalPaymentsTitle;

  /**
   * Stores views that bind has already checked for null; it does no lookups of its own.
   */
  private ViewholderAdditionalPaymentsGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAdditionalPaymentCommentTitle,
      @NonNull AppCompatTextView tvAdditionalPaymentCommentValue,
      @NonNull AppCompatTextView tvAdditionalPaymentDescription,
      @NonNull AppCompatTextView tvAdditionalPaymentDescriptionTitle,
      @NonNull AppCompatTextView tvAdditionalPaymentSum,
      @NonNull AppCompatTextView tvAdditionalPaymentTitle,
      @NonNull AppCompatTextView tvAdditionalPaymentsTitle) {
    this.rootView = rootView;
    this.tvAdditionalPaymentCommentTitle = tvAdditionalPaymentCommentTitle;
    this.tvAdditionalPaymentCommentValue = tvAdditionalPaymentCommentValue;
    this.tvAdditionalPaymentDescription = tvAdditionalPaymentDescription;
    this.tvAdditionalPaymentDescriptionTitle = tvAdditionalPaymentDescriptionTitle;
    this.tvAdditionalPaymentSum = tvAdditionalPaymentSum;
    this.tvAdditionalPaymentTitle = tvAdditionalPaymentTitle;
    this.tvAdditionalPaymentsTitle = tvAdditionalPaymentsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAdditionalPaymentsGeneralBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAdditionalPaymentsGeneralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot stays false. Attaching happens
    // below, before bind. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.viewholder_additional_payments_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAdditionalPaymentsGeneralBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // All seven lookups share one id variable, so whichever returns null first leaves its id
    // behind for the message below.
    missingId: {
      id = R.id.tvAdditionalPaymentCommentTitle;
      AppCompatTextView tvAdditionalPaymentCommentTitle = rootView.findViewById(id);
      if (tvAdditionalPaymentCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentCommentValue;
      AppCompatTextView tvAdditionalPaymentCommentValue = rootView.findViewById(id);
      if (tvAdditionalPaymentCommentValue == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentDescription;
      AppCompatTextView tvAdditionalPaymentDescription = rootView.findViewById(id);
      if (tvAdditionalPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentDescriptionTitle;
      AppCompatTextView tvAdditionalPaymentDescriptionTitle = rootView.findViewById(id);
      if (tvAdditionalPaymentDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentSum;
      AppCompatTextView tvAdditionalPaymentSum = rootView.findViewById(id);
      if (tvAdditionalPaymentSum == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentTitle;
      AppCompatTextView tvAdditionalPaymentTitle = rootView.findViewById(id);
      if (tvAdditionalPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPaymentsTitle;
      AppCompatTextView tvAdditionalPaymentsTitle = rootView.findViewById(id);
      if (tvAdditionalPaymentsTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. All seven are AppCompatTextView,
      // so swapping two would still compile while binding the wrong views; keep this list aligned
      // with the parameters.
      return new ViewholderAdditionalPaymentsGeneralBinding((LinearLayout) rootView,
          tvAdditionalPaymentCommentTitle, tvAdditionalPaymentCommentValue,
          tvAdditionalPaymentDescription, tvAdditionalPaymentDescriptionTitle,
          tvAdditionalPaymentSum, tvAdditionalPaymentTitle, tvAdditionalPaymentsTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources. For
    // ids taken from R, it yields a name ending in id/ followed by the view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, which points straight at the
    // id to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
