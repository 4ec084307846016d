/*
 * Binds the activity_rgb_sort layout to an ImageView, a WheelView and two TextViews under a
 * RelativeLayout root. Either inflate overload produces the tree and hands it to bind. bind
 * searches for each child in order and returns a binding only when all four are found. Otherwise
 * it throws for the first missing ID.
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

public final class ActivityRgbSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backcode;

  @NonNull
  public final WheelView listViewModel;

  @NonNull
  public final TextView textViewOKButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every field is known to be non-null because bind has checked
   * each one first.
   */
  private ActivityRgbSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backcode,
      @NonNull WheelView listViewModel, @NonNull TextView textViewOKButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backcode = backcode;
    this.listViewModel = listViewModel;
    this.textViewOKButton = textViewOKButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityRgbSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. The optional add to
    // parent happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_rgb_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbSortBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The search order is backcode, listViewModel, textViewOKButton, tvTitle. If backcode is found
    // but listViewModel is not, id holds R.id.listViewModel when the block is left.
    missingId: {
      id = R.id.backcode;
      ImageView backcode = ViewBindings.findChildViewById(rootView, id);
      if (backcode == null) {
        break missingId;
      }

      id = R.id.listViewModel;
      WheelView listViewModel = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel == null) {
        break missingId;
      }

      id = R.id.textViewOKButton;
      // The declared TextView type decides the cast applied to the generic lookup result.
      TextView textViewOKButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewOKButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRgbSortBinding((RelativeLayout) rootView, backcode, listViewModel,
          textViewOKButton, tvTitle);
    }
    // This line runs only after a break, and it turns the failed ID into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
