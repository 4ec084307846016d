/*
 * Gives typed access to the layout_navigation_bar2 layout, a RelativeLayout root with left, center
 * and right TextViews. The inflate overloads build the tree and pass it to bind. bind looks up the
 * three text views by id and keeps them in final fields, so a screen can set the bar's texts and
 * click handlers through one object.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutNavigationBar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewNavCenter;

  @NonNull
  public final TextView textViewNavLeft;

  @NonNull
  public final TextView textViewNavRight;

  private LayoutNavigationBar2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewNavCenter, @NonNull TextView textViewNavLeft,
      @NonNull TextView textViewNavRight) {
    this.rootView = rootView;
    this.textViewNavCenter = textViewNavCenter;
    this.textViewNavLeft = textViewNavLeft;
    this.textViewNavRight = textViewNavRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached bar; the caller must add getRoot to a container before it is shown.
   */
  @NonNull
  public static LayoutNavigationBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and attaching is left to the
   * addView call below. A true flag with a null parent throws there.
   */
  @NonNull
  public static LayoutNavigationBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_navigation_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException when any of the three text views is absent from the given
   * tree.
   */
  @NonNull
  public static LayoutNavigationBar2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order is center, left, right. If the center view is present and the left one is missing,
    // id is R.id.textViewNavLeft and textViewNavRight is never searched.
    missingId: {
      id = R.id.textViewNavCenter;
      TextView textViewNavCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavCenter == null) {
        break missingId;
      }

      id = R.id.textViewNavLeft;
      TextView textViewNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavLeft == null) {
        break missingId;
      }

      id = R.id.textViewNavRight;
      TextView textViewNavRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavRight == null) {
        break missingId;
      }

      // Casting the root after the lookups means a wrong root type surfaces as ClassCastException
      // only when all children exist.
      return new LayoutNavigationBar2Binding((RelativeLayout) rootView, textViewNavCenter,
          textViewNavLeft, textViewNavRight);
    }
    // getResourceName gives the readable name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
