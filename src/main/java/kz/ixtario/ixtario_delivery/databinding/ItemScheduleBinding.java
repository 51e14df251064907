/*
 * Gives typed access to the nine views of the item_schedule layout: a map toggle frame and its
 * button, a new-schedule button, an edit icon, a day column, and text views for hub, month day,
 * weekday and the no-schedule message. The root is a FrameLayout distinct from flShowMap, so both
 * are exposed separately. Inflation always goes through bind, which checks every ID in a fixed
 * order and either builds the holder or throws with the first missing ID. Views are looked up
 * once, so code holding this binding can update a schedule row without any further tree searches.
 */
package kz.ixtario.ixtario_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.ixtario.ixtario_delivery.R;

public final class ItemScheduleBinding implements ViewBinding {
  /**
   * The top FrameLayout of the inflated row, returned by getRoot; this is a different object from
   * flShowMap.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by ID; it is not the root, unlike the container fields in some
   * sibling layouts.
   */
  @NonNull
  public final FrameLayout flShowMap;

  @NonNull
  public final ImageButton ibNewSchedule;

  @NonNull
  public final ImageButton ibShowMap;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final TextView tvHub;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvNoSchedule;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null.
   */
  private ItemScheduleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flShowMap,
      @NonNull ImageButton ibNewSchedule, @NonNull ImageButton ibShowMap,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llDay, @NonNull TextView tvHub,
      @NonNull TextView tvMonthDay, @NonNull TextView tvNoSchedule, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.flShowMap = flShowMap;
    this.ibNewSchedule = ibNewSchedule;
    this.ibShowMap = ibShowMap;
    this.ivEdit = ivEdit;
    this.llDay = llDay;
    this.tvHub = tvHub;
    this.tvMonthDay = tvMonthDay;
    this.tvNoSchedule = tvNoSchedule;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and attachToRoot false yields layout params from the parent while
    // returning the row itself; when attachToParent is true the row is added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, from flShowMap to tvWeekDay. Each one sets id before the
    // search, so a break reports the earliest missing view; if both ivEdit and tvHub are missing,
    // only ivEdit appears in the message.
    missingId: {
      id = R.id.flShowMap;
      FrameLayout flShowMap = (FrameLayout) rootView.findViewById(id);
      if (flShowMap == null) {
        break missingId;
      }

      id = R.id.ibNewSchedule;
      ImageButton ibNewSchedule = (ImageButton) rootView.findViewById(id);
      if (ibNewSchedule == null) {
        break missingId;
      }

      id = R.id.ibShowMap;
      ImageButton ibShowMap = (ImageButton) rootView.findViewById(id);
      if (ibShowMap == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llDay;
      // The cast assumes the view with this ID is a LinearLayout; a view of a different class with
      // the same ID fails with a ClassCastException instead of the missing-ID exception.
      LinearLayout llDay = (LinearLayout) rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tvHub;
      TextView tvHub = (TextView) rootView.findViewById(id);
      if (tvHub == null) {
        break missingId;
      }

      id = R.id.tvMonthDay;
      TextView tvMonthDay = (TextView) rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tvNoSchedule;
      TextView tvNoSchedule = (TextView) rootView.findViewById(id);
      if (tvNoSchedule == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = (TextView) rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; this cast happens only after every child has been
      // found.
      return new ItemScheduleBinding((FrameLayout) rootView, flShowMap, ibNewSchedule, ibShowMap,
          ivEdit, llDay, tvHub, tvMonthDay, tvNoSchedule, tvWeekDay);
    }
    // Only a failed lookup reaches this point, and id then holds the first ID that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
