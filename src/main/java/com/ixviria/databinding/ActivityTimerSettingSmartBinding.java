/*
 * Binds the views of a timer-setting layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up twenty-one required children by ID
 * and passes them, with the root, to the private constructor. Because an instance can only come
 * from bind, every field is non-null once the object exists; a tree lacking any listed ID makes
 * bind throw instead. The binding holds view references only and keeps no other state, so callers
 * inflate first and then read the fields.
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

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot without
 * knowing this concrete class.
 */
public final class ActivityTimerSettingSmartBinding implements ViewBinding {
  /**
   * The tree's top view, cast to RelativeLayout in bind; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancell;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearTimeSet;

  @NonNull
  public final WheelView listViewH3;

  @NonNull
  public final WheelView listViewM3;

  /**
   * The six listViewModel3x wheels are bound separately; bind checks them from 31 up to 36, so if
   * several are absent the error names the lowest-numbered one.
   */
  @NonNull
  public final WheelView listViewModel31;

  @NonNull
  public final WheelView listViewModel32;

  @NonNull
  public final WheelView listViewModel33;

  @NonNull
  public final WheelView listViewModel34;

  @NonNull
  public final WheelView listViewModel35;

  @NonNull
  public final WheelView listViewModel36;

  @NonNull
  public final LinearLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView textViewID;

  /**
   * The six color fields are typed as plain View, so bind accepts any view class under these IDs;
   * only the ID has to match.
   */
  @NonNull
  public final View viewColorBlue;

  @NonNull
  public final View viewColorCyan;

  @NonNull
  public final View viewColorGreen;

  @NonNull
  public final View viewColorPurple;

  @NonNull
  public final View viewColorRed;

  @NonNull
  public final View viewColorWhite;

  /**
   * Private, so instances come only from bind, after each lookup has returned non-null. The
   * argument order must match the call in bind: many parameters share a type, so a swapped pair
   * would still compile and bind the wrong views.
   */
  private ActivityTimerSettingSmartBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancell, @NonNull Button buttonSave, @NonNull LinearLayout linearTime,
      @NonNull LinearLayout linearTimeSet, @NonNull WheelView listViewH3,
      @NonNull WheelView listViewM3, @NonNull WheelView listViewModel31,
      @NonNull WheelView listViewModel32, @NonNull WheelView listViewModel33,
      @NonNull WheelView listViewModel34, @NonNull WheelView listViewModel35,
      @NonNull WheelView listViewModel36, @NonNull LinearLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextView textViewID,
      @NonNull View viewColorBlue, @NonNull View viewColorCyan, @NonNull View viewColorGreen,
      @NonNull View viewColorPurple, @NonNull View viewColorRed, @NonNull View viewColorWhite) {
    this.rootView = rootView;
    this.buttonCancell = buttonCancell;
    this.buttonSave = buttonSave;
    this.linearTime = linearTime;
    this.linearTimeSet = linearTimeSet;
    this.listViewH3 = listViewH3;
    this.listViewM3 = listViewM3;
    this.listViewModel31 = listViewModel31;
    this.listViewModel32 = listViewModel32;
    this.listViewModel33 = listViewModel33;
    this.listViewModel34 = listViewModel34;
    this.listViewModel35 = listViewModel35;
    this.listViewModel36 = listViewModel36;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.textViewID = textViewID;
    this.viewColorBlue = viewColorBlue;
    this.viewColorCyan = viewColorCyan;
    this.viewColorGreen = viewColorGreen;
    this.viewColorPurple = viewColorPurple;
    this.viewColorRed = viewColorRed;
    this.viewColorWhite = viewColorWhite;
  }

  /**
   * Returns the same view that was passed to bind; when inflate attached it, this is the new
   * child, not the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes, which need a parent to build
   * LayoutParams, are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityTimerSettingSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerSettingSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet parent is still passed so the root gets
    // LayoutParams from it. Attaching by hand below keeps root pointing at the inflated view; with
    // attach set, inflate would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_timer_setting_smart, parent, false);
    // Passing true with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, never rootView itself. A root
   * that is not a ViewGroup yields null for every ID, so the first lookup already fails.
   */
  @NonNull
  public static ActivityTimerSettingSmartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.buttonCancell;
      // The view class is taken from the local variable's type. A view of a different class under
      // this ID throws ClassCastException here rather than reaching the missing-ID error.
      Button buttonCancell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancell == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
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

      id = R.id.listViewH3;
      WheelView listViewH3 = ViewBindings.findChildViewById(rootView, id);
      if (listViewH3 == null) {
        break missingId;
      }

      id = R.id.listViewM3;
      WheelView listViewM3 = ViewBindings.findChildViewById(rootView, id);
      if (listViewM3 == null) {
        break missingId;
      }

      id = R.id.listViewModel31;
      WheelView listViewModel31 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel31 == null) {
        break missingId;
      }

      id = R.id.listViewModel32;
      WheelView listViewModel32 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel32 == null) {
        break missingId;
      }

      id = R.id.listViewModel33;
      WheelView listViewModel33 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel33 == null) {
        break missingId;
      }

      id = R.id.listViewModel34;
      WheelView listViewModel34 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel34 == null) {
        break missingId;
      }

      id = R.id.listViewModel35;
      WheelView listViewModel35 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel35 == null) {
        break missingId;
      }

      id = R.id.listViewModel36;
      WheelView listViewModel36 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel36 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      LinearLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewID;
      TextView textViewID = ViewBindings.findChildViewById(rootView, id);
      if (textViewID == null) {
        break missingId;
      }

      id = R.id.viewColorBlue;
      View viewColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBlue == null) {
        break missingId;
      }

      id = R.id.viewColorCyan;
      View viewColorCyan = ViewBindings.findChildViewById(rootView, id);
      if (viewColorCyan == null) {
        break missingId;
      }

      id = R.id.viewColorGreen;
      View viewColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewColorGreen == null) {
        break missingId;
      }

      id = R.id.viewColorPurple;
      View viewColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (viewColorPurple == null) {
        break missingId;
      }

      id = R.id.viewColorRed;
      View viewColorRed = ViewBindings.findChildViewById(rootView, id);
      if (viewColorRed == null) {
        break missingId;
      }

      id = R.id.viewColorWhite;
      View viewColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewColorWhite == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. The cast still throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new ActivityTimerSettingSmartBinding((RelativeLayout) rootView, buttonCancell,
          buttonSave, linearTime, linearTimeSet, listViewH3, listViewM3, listViewModel31,
          listViewModel32, listViewModel33, listViewModel34, listViewModel35, listViewModel36,
          relativeLayout3, relativeLayoutHeader, textViewID, viewColorBlue, viewColorCyan,
          viewColorGreen, viewColorPurple, viewColorRed, viewColorWhite);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
