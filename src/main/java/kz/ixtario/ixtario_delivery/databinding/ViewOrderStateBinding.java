/*
 * Inflates the view_order_state layout and resolves twenty-one child views by id into public final
 * fields: two Guidelines, five ImageViews, five TextViews and nine plain Views. The ids pair an
 * image, a text and a state view with each of five order steps (accepted, awaited in restaurant,
 * picked up, arrived to client, delivered). Four further views have ids joining two consecutive
 * steps. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only once every lookup succeeded. The binding only holds
 * references; nothing here sets text, images or visibility.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ViewOrderStateBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, which lets getRoot return that narrower type
   * instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The guidelines come first in bind's lookup order, which is alphabetical by id name. A layout
   * lacking one of them is therefore reported before any missing image or text view.
   */
  @NonNull
  public final Guideline glStateEnd;

  @NonNull
  public final Guideline glStateStart;

  /**
   * One image per step. The same five step names recur in the tv and viewState fields, so a sixth
   * step would need an image, a text and a state view added to the layout, the fields, the
   * constructor and bind.
   */
  @NonNull
  public final ImageView ivAccepted;

  @NonNull
  public final ImageView ivArrivedToClient;

  @NonNull
  public final ImageView ivAwaitedInRestaurant;

  @NonNull
  public final ImageView ivDelivered;

  @NonNull
  public final ImageView ivPickedUp;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvArrivedToClient;

  @NonNull
  public final TextView tvAwaitedInRestaurant;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvPickedUp;

  /**
   * Each connector id names the two steps it sits between. In step order they run accepted to
   * awaited in restaurant, then to picked up, to arrived to client, and to delivered; here they
   * are sorted by name instead.
   */
  @NonNull
  public final View viewAcceptedToAwaitedInRestaurant;

  @NonNull
  public final View viewArrivedToClientToDelivered;

  @NonNull
  public final View viewAwaitedInRestaurantToPickedUp;

  @NonNull
  public final View viewPickedUpToArrivedToClient;

  @NonNull
  public final View viewStateAccepted;

  @NonNull
  public final View viewStateArrivedToClient;

  @NonNull
  public final View viewStateAwaitedInRestaurant;

  @NonNull
  public final View viewStateDelivered;

  @NonNull
  public final View viewStatePickedUp;

  /**
   * Private, so bind is the only way to build the binding, and it calls this only after checking
   * every id. The parameter order mirrors the field order and must match the argument list in
   * bind, since many parameters share a type.
   */
  private ViewOrderStateBinding(@NonNull LinearLayout rootView, @NonNull Guideline glStateEnd,
      @NonNull Guideline glStateStart, @NonNull ImageView ivAccepted,
      @NonNull ImageView ivArrivedToClient, @NonNull ImageView ivAwaitedInRestaurant,
      @NonNull ImageView ivDelivered, @NonNull ImageView ivPickedUp, @NonNull TextView tvAccepted,
      @NonNull TextView tvArrivedToClient, @NonNull TextView tvAwaitedInRestaurant,
      @NonNull TextView tvDelivered, @NonNull TextView tvPickedUp,
      @NonNull View viewAcceptedToAwaitedInRestaurant,
      @NonNull View viewArrivedToClientToDelivered,
      @NonNull View viewAwaitedInRestaurantToPickedUp,
      @NonNull View viewPickedUpToArrivedToClient, @NonNull View viewStateAccepted,
      @NonNull View viewStateArrivedToClient, @NonNull View viewStateAwaitedInRestaurant,
      @NonNull View viewStateDelivered, @NonNull View viewStatePickedUp) {
    this.rootView = rootView;
    this.glStateEnd = glStateEnd;
    this.glStateStart = glStateStart;
    this.ivAccepted = ivAccepted;
    this.ivArrivedToClient = ivArrivedToClient;
    this.ivAwaitedInRestaurant = ivAwaitedInRestaurant;
    this.ivDelivered = ivDelivered;
    this.ivPickedUp = ivPickedUp;
    this.tvAccepted = tvAccepted;
    this.tvArrivedToClient = tvArrivedToClient;
    this.tvAwaitedInRestaurant = tvAwaitedInRestaurant;
    this.tvDelivered = tvDelivered;
    this.tvPickedUp = tvPickedUp;
    this.viewAcceptedToAwaitedInRestaurant = viewAcceptedToAwaitedInRestaurant;
    this.viewArrivedToClientToDelivered = viewArrivedToClientToDelivered;
    this.viewAwaitedInRestaurantToPickedUp = viewAwaitedInRestaurantToPickedUp;
    this.viewPickedUpToArrivedToClient = viewPickedUpToArrivedToClient;
    this.viewStateAccepted = viewStateAccepted;
    this.viewStateArrivedToClient = viewStateArrivedToClient;
    this.viewStateAwaitedInRestaurant = viewStateAwaitedInRestaurant;
    this.viewStateDelivered = viewStateDelivered;
    this.viewStatePickedUp = viewStatePickedUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and passed in, narrowing ViewBinding's View
    // return type.
    return rootView;
  }

  @NonNull
  public static ViewOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params derived from a parent and is left
    // detached. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the root is added here before
    // bind runs, so if bind then throws, the unbound view still remains inside parent.
    View root = inflater.inflate(R.layout.view_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so on the first null, id still holds the id of the
    // view that was missing.
    missingId: {
      id = R.id.glStateEnd;
      Guideline glStateEnd = rootView.findViewById(id);
      if (glStateEnd == null) {
        break missingId;
      }

      id = R.id.glStateStart;
      Guideline glStateStart = rootView.findViewById(id);
      if (glStateStart == null) {
        break missingId;
      }

      id = R.id.ivAccepted;
      ImageView ivAccepted = rootView.findViewById(id);
      if (ivAccepted == null) {
        break missingId;
      }

      id = R.id.ivArrivedToClient;
      ImageView ivArrivedToClient = rootView.findViewById(id);
      if (ivArrivedToClient == null) {
        break missingId;
      }

      id = R.id.ivAwaitedInRestaurant;
      ImageView ivAwaitedInRestaurant = rootView.findViewById(id);
      if (ivAwaitedInRestaurant == null) {
        break missingId;
      }

      id = R.id.ivDelivered;
      ImageView ivDelivered = rootView.findViewById(id);
      if (ivDelivered == null) {
        break missingId;
      }

      id = R.id.ivPickedUp;
      ImageView ivPickedUp = rootView.findViewById(id);
      if (ivPickedUp == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      TextView tvAccepted = rootView.findViewById(id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvArrivedToClient;
      TextView tvArrivedToClient = rootView.findViewById(id);
      if (tvArrivedToClient == null) {
        break missingId;
      }

      id = R.id.tvAwaitedInRestaurant;
      TextView tvAwaitedInRestaurant = rootView.findViewById(id);
      if (tvAwaitedInRestaurant == null) {
        break missingId;
      }

      id = R.id.tvDelivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tvPickedUp;
      TextView tvPickedUp = rootView.findViewById(id);
      if (tvPickedUp == null) {
        break missingId;
      }

      id = R.id.viewAcceptedToAwaitedInRestaurant;
      View viewAcceptedToAwaitedInRestaurant = rootView.findViewById(id);
      if (viewAcceptedToAwaitedInRestaurant == null) {
        break missingId;
      }

      id = R.id.viewArrivedToClientToDelivered;
      View viewArrivedToClientToDelivered = rootView.findViewById(id);
      if (viewArrivedToClientToDelivered == null) {
        break missingId;
      }

      id = R.id.viewAwaitedInRestaurantToPickedUp;
      View viewAwaitedInRestaurantToPickedUp = rootView.findViewById(id);
      if (viewAwaitedInRestaurantToPickedUp == null) {
        break missingId;
      }

      id = R.id.viewPickedUpToArrivedToClient;
      View viewPickedUpToArrivedToClient = rootView.findViewById(id);
      if (viewPickedUpToArrivedToClient == null) {
        break missingId;
      }

      id = R.id.viewStateAccepted;
      View viewStateAccepted = rootView.findViewById(id);
      if (viewStateAccepted == null) {
        break missingId;
      }

      id = R.id.viewStateArrivedToClient;
      View viewStateArrivedToClient = rootView.findViewById(id);
      if (viewStateArrivedToClient == null) {
        break missingId;
      }

      id = R.id.viewStateAwaitedInRestaurant;
      View viewStateAwaitedInRestaurant = rootView.findViewById(id);
      if (viewStateAwaitedInRestaurant == null) {
        break missingId;
      }

      id = R.id.viewStateDelivered;
      View viewStateDelivered = rootView.findViewById(id);
      if (viewStateDelivered == null) {
        break missingId;
      }

      id = R.id.viewStatePickedUp;
      View viewStatePickedUp = rootView.findViewById(id);
      if (viewStatePickedUp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The LinearLayout cast still
      // throws ClassCastException if the view passed to bind has another type.
      return new ViewOrderStateBinding((LinearLayout) rootView, glStateEnd, glStateStart, ivAccepted,
          ivArrivedToClient, ivAwaitedInRestaurant, ivDelivered, ivPickedUp, tvAccepted,
          tvArrivedToClient, tvAwaitedInRestaurant, tvDelivered, tvPickedUp,
          viewAcceptedToAwaitedInRestaurant, viewArrivedToClientToDelivered,
          viewAwaitedInRestaurantToPickedUp, viewPickedUpToArrivedToClient, viewStateAccepted,
          viewStateArrivedToClient, viewStateAwaitedInRestaurant, viewStateDelivered,
          viewStatePickedUp);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form. For example,
    // a missing tvDelivered is named with a string ending in id/tvDelivered.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates through inflate as well. Callers that
    // bind layouts supplied at runtime need their own catch to survive a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
