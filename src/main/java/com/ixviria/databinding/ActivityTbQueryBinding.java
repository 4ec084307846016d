/*
 * Holds direct references to the views of the activity_tb_query layout so callers reach them
 * without repeated lookups. Callers get an instance from an inflate method, which builds the view
 * tree and hands it to bind, or from bind itself when the tree already exists. bind looks up all
 * fifteen required child views by ID in a fixed order and passes them to the private constructor,
 * so every public field is non-null once an instance exists. If the layout lacks any of those IDs,
 * bind throws instead of returning a partial binding.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityTbQueryBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, exposed only through getRoot; its LinearLayout type
   * is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonCancell;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final LinearLayout linearLayoutTimerLine1;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView textViewID;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvPink;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWhite;

  private ActivityTbQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonCancell,
      @NonNull Button buttonSave, @NonNull LinearLayout linearLayoutTimerLine1,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextView textViewID,
      @NonNull TextView tvBattery, @NonNull TextView tvBlue, @NonNull TextView tvCrystal,
      @NonNull TextView tvGreen, @NonNull TextView tvPink, @NonNull TextView tvQuery,
      @NonNull TextView tvRed, @NonNull TextView tvTemperature, @NonNull TextView tvTime,
      @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.buttonCancell = buttonCancell;
    this.buttonSave = buttonSave;
    this.linearLayoutTimerLine1 = linearLayoutTimerLine1;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.textViewID = textViewID;
    this.tvBattery = tvBattery;
    this.tvBlue = tvBlue;
    this.tvCrystal = tvCrystal;
    this.tvGreen = tvGreen;
    this.tvPink = tvPink;
    this.tvQuery = tvQuery;
    this.tvRed = tvRed;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container supplies layout parameters; the
    // caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root;
    // attaching is always false here and done by hand below, so bind receives the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tb_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view; if buttonCancell is found but buttonSave is not, id is R.id.buttonSave when
    // control leaves the block and the later lookups never run.
    missingId: {
      id = R.id.buttonCancell;
      ImageView buttonCancell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancell == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine1;
      LinearLayout linearLayoutTimerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine1 == null) {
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

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvCrystal;
      TextView tvCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystal == null) {
        break missingId;
      }

      id = R.id.tvGreen;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tvPink;
      TextView tvPink = ViewBindings.findChildViewById(rootView, id);
      if (tvPink == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWhite;
      TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new ActivityTbQueryBinding((LinearLayout) rootView, buttonCancell, buttonSave,
          linearLayoutTimerLine1, relativeLayoutHeader, textViewID, tvBattery, tvBlue, tvCrystal,
          tvGreen, tvPink, tvQuery, tvRed, tvTemperature, tvTime, tvWhite);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so in the example above the message ends with id/buttonSave rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
