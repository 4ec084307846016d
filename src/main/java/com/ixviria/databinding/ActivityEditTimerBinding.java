/*
 * Binds the activity_edit_timer layout's views to typed final fields, so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout, adds it to a parent if
 * asked, then passes the root to bind. bind looks up each of the eight required children by ID in
 * a fixed order and constructs the binding only when all of them are found. If a child is missing,
 * bind throws a NullPointerException naming the resource of the first ID not found. The layout's
 * root must be a LinearLayout, because bind casts it to that type.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;

public final class ActivityEditTimerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView listHour;

  @NonNull
  public final WheelView listMinute;

  @NonNull
  public final TextView modetv;

  @NonNull
  public final ImageView no;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final TextView weektv;

  @NonNull
  public final ImageView yes;

  private ActivityEditTimerBinding(@NonNull LinearLayout rootView, @NonNull WheelView listHour,
      @NonNull WheelView listMinute, @NonNull TextView modetv, @NonNull ImageView no,
      @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlWeek, @NonNull TextView weektv,
      @NonNull ImageView yes) {
    this.rootView = rootView;
    this.listHour = listHour;
    this.listMinute = listMinute;
    this.modetv = modetv;
    this.no = no;
    this.rlMode = rlMode;
    this.rlWeek = rlWeek;
    this.weektv = weektv;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the overload below never dereferences parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind always receives that root; with attachToParent true, parent is
    // dereferenced below, so a null parent then throws.
    View root = inflater.inflate(R.layout.activity_edit_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTimerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message names exactly the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; only reaching its end
    // returns a binding, and with several views missing the first in this order is reported.
    missingId: {
      id = R.id.listHour;
      WheelView listHour = ViewBindings.findChildViewById(rootView, id);
      if (listHour == null) {
        break missingId;
      }

      id = R.id.listMinute;
      WheelView listMinute = ViewBindings.findChildViewById(rootView, id);
      if (listMinute == null) {
        break missingId;
      }

      id = R.id.modetv;
      TextView modetv = ViewBindings.findChildViewById(rootView, id);
      if (modetv == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rl_mode;
      RelativeLayout rlMode = ViewBindings.findChildViewById(rootView, id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.weektv;
      TextView weektv = ViewBindings.findChildViewById(rootView, id);
      if (weektv == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEditTimerBinding((LinearLayout) rootView, listHour, listMinute, modetv, no,
          rlMode, rlWeek, weektv, yes);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
