/*
 * Binds the layout xx_timer_activity_time_data_setting: a RelativeLayout root holding two
 * WheelView controls named for hour and minute, a NavigationBar, two TextViews, two
 * RelativeLayouts and an ImageView. Either inflate method creates the tree and passes its root to
 * bind. bind finds all eight children by id in a fixed order and calls the private constructor
 * only when none is missing. The fields are public and final, so callers read the views straight
 * from the binding after bind returns.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;
import com.sydarex.fastlibrary.views.NavigationBar;

public final class XxTimerActivityTimeDataSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final WheelView listHour;

  @NonNull
  public final WheelView listMinute;

  @NonNull
  public final TextView modetv;

  /**
   * The field keeps the id's spelling navigaitonBar exactly, so code referring to it must use that
   * spelling.
   */
  @NonNull
  public final NavigationBar navigaitonBar;

  /**
   * rlMode and rlWeek come from the ids rl_mode and rl_week; the underscore form becomes camel
   * case in the field names.
   */
  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final TextView weektv;

  private XxTimerActivityTimeDataSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdd, @NonNull WheelView listHour, @NonNull WheelView listMinute,
      @NonNull TextView modetv, @NonNull NavigationBar navigaitonBar,
      @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlWeek, @NonNull TextView weektv) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.listHour = listHour;
    this.listMinute = listMinute;
    this.modetv = modetv;
    this.navigaitonBar = navigaitonBar;
    this.rlMode = rlMode;
    this.rlWeek = rlWeek;
    this.weektv = weektv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxTimerActivityTimeDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and is always told not to attach, so it
   * returns the RelativeLayout root that bind casts. A true attachToParent with a null parent
   * throws at addView.
   */
  @NonNull
  public static XxTimerActivityTimeDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_timer_activity_time_data_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_add to weektv, and the first null stops the block, so if listHour and
   * weektv are both missing the error names listHour. A view of the wrong type under a matching id
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public static XxTimerActivityTimeDataSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.navigaitonBar;
      NavigationBar navigaitonBar = ViewBindings.findChildViewById(rootView, id);
      if (navigaitonBar == null) {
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

      return new XxTimerActivityTimeDataSettingBinding((RelativeLayout) rootView, ivAdd, listHour,
          listMinute, modetv, navigaitonBar, rlMode, rlWeek, weektv);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields that
    // view's full name, such as one ending in :id/rl_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
