/*
 * Binds the activity_other_setting layout to ten typed final fields: two Buttons, three
 * LinearLayouts, four WheelViews and a TextView. Callers get an instance from either inflate
 * overload or by passing an already inflated root to bind. bind resolves the fields one by one and
 * constructs the binding only when all ten are present. A missing view aborts the whole bind with
 * a NullPointerException that names that view's resource. The root is typed as a RelativeLayout,
 * and getRoot hands it back for use as a content view or as a child.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;

public final class ActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancell;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearTimeSet;

  @NonNull
  public final WheelView listViewHour;

  @NonNull
  public final WheelView listViewMinute;

  @NonNull
  public final WheelView listViewModel1;

  @NonNull
  public final WheelView listViewSecond;

  @NonNull
  public final TextView textViewID;

  @NonNull
  public final Button textViewOKButton;

  /**
   * This constructor is reachable only through bind, so no field can be null once an instance
   * exists.
   */
  private ActivityOtherSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancell, @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearTime, @NonNull LinearLayout linearTimeSet,
      @NonNull WheelView listViewHour, @NonNull WheelView listViewMinute,
      @NonNull WheelView listViewModel1, @NonNull WheelView listViewSecond,
      @NonNull TextView textViewID, @NonNull Button textViewOKButton) {
    this.rootView = rootView;
    this.buttonCancell = buttonCancell;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearTime = linearTime;
    this.linearTimeSet = linearTimeSet;
    this.listViewHour = listViewHour;
    this.listViewMinute = listViewMinute;
    this.listViewModel1 = listViewModel1;
    this.listViewSecond = listViewSecond;
    this.textViewID = textViewID;
    this.textViewOKButton = textViewOKButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument form with a null parent and no attaching, which suits
   * setContentView.
   */
  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the return value as the inflated
    // root, not the parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    // With a null parent this branch would fail, so attachToParent = true needs a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block stands in for ten nested ifs. A failed lookup jumps past the return
    // straight to the error code, with id left on the ID that was not found.
    missingId: {
      id = R.id.buttonCancell;
      Button buttonCancell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancell == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.linearTimeSet;
      LinearLayout linearTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeSet == null) {
        break missingId;
      }

      id = R.id.listViewHour;
      WheelView listViewHour = ViewBindings.findChildViewById(rootView, id);
      if (listViewHour == null) {
        break missingId;
      }

      id = R.id.listViewMinute;
      WheelView listViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (listViewMinute == null) {
        break missingId;
      }

      id = R.id.listViewModel1;
      WheelView listViewModel1 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel1 == null) {
        break missingId;
      }

      id = R.id.listViewSecond;
      WheelView listViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (listViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewID;
      TextView textViewID = ViewBindings.findChildViewById(rootView, id);
      if (textViewID == null) {
        break missingId;
      }

      id = R.id.textViewOKButton;
      // The declared type Button fixes what the generic lookup is cast to. A view of another class
      // under textViewOKButton fails here with a ClassCastException instead of the missing-view
      // message.
      Button textViewOKButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewOKButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs in type only where
      // it has to. Swapping two same-typed views, such as listViewHour and listViewMinute, would
      // compile but wire them wrongly.
      return new ActivityOtherSettingBinding((RelativeLayout) rootView, buttonCancell,
          linearLayoutContainer, linearTime, linearTimeSet, listViewHour, listViewMinute,
          listViewModel1, listViewSecond, textViewID, textViewOKButton);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
