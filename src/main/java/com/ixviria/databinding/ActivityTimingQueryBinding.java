/*
 * Binds a timing-query layout whose top view is a LinearLayout. inflate builds the tree from the
 * layout resource, and bind looks up eighteen required children, then passes them to the private
 * constructor. A missing child stops bind with an exception naming its ID, so every field of a
 * returned instance is set. Apart from these final references no state is kept.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityTimingQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bt19 through bt79 are seven TextView fields bound from IDs written with an underscore (bt_19
   * and so on); the field names drop it.
   */
  @NonNull
  public final TextView bt19;

  @NonNull
  public final TextView bt29;

  @NonNull
  public final TextView bt39;

  @NonNull
  public final TextView bt49;

  @NonNull
  public final TextView bt59;

  @NonNull
  public final TextView bt69;

  @NonNull
  public final TextView bt79;

  @NonNull
  public final Button buttonCancell;

  /**
   * A ListView bound from list_item5; the binding only holds the reference, and nothing here gives
   * it items.
   */
  @NonNull
  public final ListView listItem5;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  /**
   * Six RelativeLayout fields come from IDs rl_Blue through rl_White; each field name is its ID
   * camel-cased without the underscore.
   */
  @NonNull
  public final RelativeLayout rlBlue;

  @NonNull
  public final RelativeLayout rlCyan;

  @NonNull
  public final RelativeLayout rlGreen;

  @NonNull
  public final RelativeLayout rlPurple;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWhite;

  @NonNull
  public final TextView textViewID;

  @NonNull
  public final TextView tvQuery;

  /**
   * Private, so bind is the only caller, and it passes non-null views in declaration order. Many
   * parameters share TextView or RelativeLayout, so a swapped argument would compile unnoticed.
   */
  private ActivityTimingQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView bt19,
      @NonNull TextView bt29, @NonNull TextView bt39, @NonNull TextView bt49,
      @NonNull TextView bt59, @NonNull TextView bt69, @NonNull TextView bt79,
      @NonNull Button buttonCancell, @NonNull ListView listItem5,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull RelativeLayout rlBlue,
      @NonNull RelativeLayout rlCyan, @NonNull RelativeLayout rlGreen,
      @NonNull RelativeLayout rlPurple, @NonNull RelativeLayout rlRed,
      @NonNull RelativeLayout rlWhite, @NonNull TextView textViewID, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.bt19 = bt19;
    this.bt29 = bt29;
    this.bt39 = bt39;
    this.bt49 = bt49;
    this.bt59 = bt59;
    this.bt69 = bt69;
    this.bt79 = bt79;
    this.buttonCancell = buttonCancell;
    this.listItem5 = listItem5;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.rlBlue = rlBlue;
    this.rlCyan = rlCyan;
    this.rlGreen = rlGreen;
    this.rlPurple = rlPurple;
    this.rlRed = rlRed;
    this.rlWhite = rlWhite;
    this.textViewID = textViewID;
    this.tvQuery = tvQuery;
  }

  /**
   * Returns the LinearLayout given to bind, which is the inflated view itself even when it was
   * added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflated view, not the parent, is what gets
    // passed to bind. The parent is still used to build LayoutParams, and attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_timing_query, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start from rootView's children, so the root's own ID is never matched. A non-ViewGroup
   * root makes the first lookup fail.
   */
  @NonNull
  public static ActivityTimingQueryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    // After a break, id holds the ID that failed, because it is set just before each lookup.
    missingId: {
      id = R.id.bt_19;
      // The expected class is inferred from the assignment; a view of another class under bt_19
      // throws ClassCastException instead of the missing-ID error.
      TextView bt19 = ViewBindings.findChildViewById(rootView, id);
      if (bt19 == null) {
        break missingId;
      }

      id = R.id.bt_29;
      TextView bt29 = ViewBindings.findChildViewById(rootView, id);
      if (bt29 == null) {
        break missingId;
      }

      id = R.id.bt_39;
      TextView bt39 = ViewBindings.findChildViewById(rootView, id);
      if (bt39 == null) {
        break missingId;
      }

      id = R.id.bt_49;
      TextView bt49 = ViewBindings.findChildViewById(rootView, id);
      if (bt49 == null) {
        break missingId;
      }

      id = R.id.bt_59;
      TextView bt59 = ViewBindings.findChildViewById(rootView, id);
      if (bt59 == null) {
        break missingId;
      }

      id = R.id.bt_69;
      TextView bt69 = ViewBindings.findChildViewById(rootView, id);
      if (bt69 == null) {
        break missingId;
      }

      id = R.id.bt_79;
      TextView bt79 = ViewBindings.findChildViewById(rootView, id);
      if (bt79 == null) {
        break missingId;
      }

      id = R.id.buttonCancell;
      Button buttonCancell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancell == null) {
        break missingId;
      }

      id = R.id.list_item5;
      ListView listItem5 = ViewBindings.findChildViewById(rootView, id);
      if (listItem5 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.rl_Blue;
      RelativeLayout rlBlue = ViewBindings.findChildViewById(rootView, id);
      if (rlBlue == null) {
        break missingId;
      }

      id = R.id.rl_Cyan;
      RelativeLayout rlCyan = ViewBindings.findChildViewById(rootView, id);
      if (rlCyan == null) {
        break missingId;
      }

      id = R.id.rl_Green;
      RelativeLayout rlGreen = ViewBindings.findChildViewById(rootView, id);
      if (rlGreen == null) {
        break missingId;
      }

      id = R.id.rl_Purple;
      RelativeLayout rlPurple = ViewBindings.findChildViewById(rootView, id);
      if (rlPurple == null) {
        break missingId;
      }

      id = R.id.rl_Red;
      RelativeLayout rlRed = ViewBindings.findChildViewById(rootView, id);
      if (rlRed == null) {
        break missingId;
      }

      id = R.id.rl_White;
      RelativeLayout rlWhite = ViewBindings.findChildViewById(rootView, id);
      if (rlWhite == null) {
        break missingId;
      }

      id = R.id.textViewID;
      TextView textViewID = ViewBindings.findChildViewById(rootView, id);
      if (textViewID == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // After all eighteen lookups succeed, the cast still requires the top view to be a
      // LinearLayout, or ClassCastException follows.
      return new ActivityTimingQueryBinding((LinearLayout) rootView, bt19, bt29, bt39, bt49, bt59,
          bt69, bt79, buttonCancell, listItem5, relativeLayoutHeader, rlBlue, rlCyan, rlGreen,
          rlPurple, rlRed, rlWhite, textViewID, tvQuery);
    }
    // getResourceName maps the failing numeric ID back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
