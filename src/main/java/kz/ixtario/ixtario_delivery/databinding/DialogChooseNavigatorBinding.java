/*
 * Binds dialog_choose_navigator, which offers three options. Each option is a LinearLayout row
 * with a name text and a state text, and a remember checkbox sits below them. inflate builds the
 * tree and passes it to bind, which resolves all ten child ids in a fixed order and throws on the
 * first one that is absent. The fields come in matching triples (ll2Gis/tv2Gis/tv2GisState,
 * llGoogle/tvGoogle/tvGoogleState, llYandex/tvYandex/tvYandexState), so handling written for one
 * option maps directly onto the other two.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class DialogChooseNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind neither reads nor sets the checked state, so it keeps whatever the layout declares until
   * a caller changes it.
   */
  @NonNull
  public final CheckBox cbRemember;

  /**
   * Row container for one option; its name and state texts are tv2Gis and tv2GisState.
   */
  @NonNull
  public final LinearLayout ll2Gis;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llYandex;

  /**
   * Name text for the ll2Gis row; tv2GisState beside it is the separate state text of that row.
   */
  @NonNull
  public final TextView tv2Gis;

  @NonNull
  public final TextView tv2GisState;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvGoogleState;

  @NonNull
  public final TextView tvYandex;

  @NonNull
  public final TextView tvYandexState;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * it.
   */
  private DialogChooseNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRemember, @NonNull LinearLayout ll2Gis, @NonNull LinearLayout llGoogle,
      @NonNull LinearLayout llYandex, @NonNull TextView tv2Gis, @NonNull TextView tv2GisState,
      @NonNull TextView tvGoogle, @NonNull TextView tvGoogleState, @NonNull TextView tvYandex,
      @NonNull TextView tvYandexState) {
    this.rootView = rootView;
    this.cbRemember = cbRemember;
    this.ll2Gis = ll2Gis;
    this.llGoogle = llGoogle;
    this.llYandex = llYandex;
    this.tv2Gis = tv2Gis;
    this.tv2GisState = tv2GisState;
    this.tvGoogle = tvGoogle;
    this.tvGoogleState = tvGoogleState;
    this.tvYandex = tvYandex;
    this.tvYandexState = tvYandexState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; addView below attaches it
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseNavigatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order. If cbRemember and ll2Gis are present but llGoogle is
    // missing, control breaks with id set to llGoogle, and the remaining seven lookups never run.
    missingId: {
      id = R.id.cbRemember;
      CheckBox cbRemember = rootView.findViewById(id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.ll2Gis;
      LinearLayout ll2Gis = rootView.findViewById(id);
      if (ll2Gis == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      LinearLayout llGoogle = rootView.findViewById(id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.llYandex;
      LinearLayout llYandex = rootView.findViewById(id);
      if (llYandex == null) {
        break missingId;
      }

      id = R.id.tv2Gis;
      TextView tv2Gis = rootView.findViewById(id);
      if (tv2Gis == null) {
        break missingId;
      }

      id = R.id.tv2GisState;
      TextView tv2GisState = rootView.findViewById(id);
      if (tv2GisState == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = rootView.findViewById(id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvGoogleState;
      TextView tvGoogleState = rootView.findViewById(id);
      if (tvGoogleState == null) {
        break missingId;
      }

      id = R.id.tvYandex;
      TextView tvYandex = rootView.findViewById(id);
      if (tvYandex == null) {
        break missingId;
      }

      id = R.id.tvYandexState;
      TextView tvYandexState = rootView.findViewById(id);
      if (tvYandexState == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the ten children are passed in the same
      // order as the constructor's parameters.
      return new DialogChooseNavigatorBinding((LinearLayout) rootView, cbRemember, ll2Gis, llGoogle,
          llYandex, tv2Gis, tv2GisState, tvGoogle, tvGoogleState, tvYandex, tvYandexState);
    }
    // Only a break reaches this line, so id is always one of the ten ids above, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
