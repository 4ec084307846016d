/*
 * Binds the activity_pair_code layout to nine typed final fields, among them three WheelViews, a
 * TextViewBorder and a nested RelativeLayout. inflate creates the view tree and then delegates to
 * bind. bind finds each child under the root in a fixed order and either returns a fully populated
 * binding or throws for the first absent ID. Every reference is final, so changing which views are
 * bound means changing this class and the layout together.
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

import com.common.view.TextViewBorder;
import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;

public final class ActivityPairCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancell;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final WheelView listViewH;

  @NonNull
  public final WheelView listViewM;

  @NonNull
  public final WheelView listViewModel;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextViewBorder textViewModel;

  @NonNull
  public final TextView textViewOKButton;

  /**
   * This constructor is private and assigns each parameter to its matching field. Only bind calls
   * it, after every lookup has succeeded.
   */
  private ActivityPairCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancell,
      @NonNull Button buttonSave, @NonNull LinearLayout linearLayoutContainer,
      @NonNull WheelView listViewH, @NonNull WheelView listViewM, @NonNull WheelView listViewModel,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewBorder textViewModel,
      @NonNull TextView textViewOKButton) {
    this.rootView = rootView;
    this.buttonCancell = buttonCancell;
    this.buttonSave = buttonSave;
    this.linearLayoutContainer = linearLayoutContainer;
    this.listViewH = listViewH;
    this.listViewM = listViewM;
    this.listViewModel = listViewModel;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.textViewModel = textViewModel;
    this.textViewOKButton = textViewOKButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static ActivityPairCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityPairCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false means the inflater returns the layout's own
    // root, so bind always receives the top of this layout.
    View root = inflater.inflate(R.layout.activity_pair_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The searches are scoped to rootView. IDs such as buttonCancell and textViewOKButton also
    // exist in other layouts, but only views inside this tree count.
    missingId: {
      id = R.id.buttonCancell;
      Button buttonCancell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancell == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.listViewH;
      WheelView listViewH = ViewBindings.findChildViewById(rootView, id);
      if (listViewH == null) {
        break missingId;
      }

      id = R.id.listViewM;
      WheelView listViewM = ViewBindings.findChildViewById(rootView, id);
      if (listViewM == null) {
        break missingId;
      }

      id = R.id.listViewModel;
      WheelView listViewModel = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewModel;
      TextViewBorder textViewModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewModel == null) {
        break missingId;
      }

      id = R.id.textViewOKButton;
      // textViewOKButton is a TextView here, so any TextView subclass under that ID satisfies the
      // lookup.
      TextView textViewOKButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewOKButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the declared field
      // type.
      return new ActivityPairCodeBinding((RelativeLayout) rootView, buttonCancell, buttonSave,
          linearLayoutContainer, listViewH, listViewM, listViewModel, relativeLayoutHeader,
          textViewModel, textViewOKButton);
    }
    // This point is reached only by a break, so id is always the one lookup that returned null. If
    // both listViewH and textViewModel are absent, the message names listViewH, because it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
