/*
 * Gives typed access to the layout_navigation_bar layout: a RelativeLayout root holding a left
 * Button, a right ImageButton, a center TextView, two more TextViews and two nested layouts. The
 * inflate overloads create the view tree and pass it to bind. bind finds all seven children by id
 * in a fixed order and stores them in final fields, and it throws as soon as one is absent.
 * Screens use the resulting binding to reach any of the bar's controls without their own id
 * lookups.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutNavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNavLeft;

  @NonNull
  public final ImageButton imageViewNavRight;

  @NonNull
  public final LinearLayout linear;

  /**
   * A RelativeLayout found by id among the root's children, so it is a separate object from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final TextView textViewNavCenter;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutNavigationBarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNavLeft,
      @NonNull ImageButton imageViewNavRight, @NonNull LinearLayout linear,
      @NonNull RelativeLayout login, @NonNull TextView textViewNavCenter, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnNavLeft = btnNavLeft;
    this.imageViewNavRight = imageViewNavRight;
    this.linear = linear;
    this.login = login;
    this.textViewNavCenter = textViewNavCenter;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater has no container for building the root's layout parameters,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and this method adds the root itself.
   * attachToParent true therefore needs a non-null parent, or addView throws.
   */
  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all seven ids in the tree under rootView, and a RelativeLayout as the root. Otherwise
   * it throws before any binding is created.
   */
  @NonNull
  public static LayoutNavigationBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The seven lookups run in the order written and stop at the first null. For example, with
    // btnNavLeft, imageViewNavRight and linear present but login missing, id is R.id.login and the
    // last three searches are skipped.
    missingId: {
      id = R.id.btnNavLeft;
      Button btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.imageViewNavRight;
      ImageButton imageViewNavRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavRight == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.textViewNavCenter;
      TextView textViewNavCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavCenter == null) {
        break missingId;
      }

      // tv1 and tv2 are searched after textViewNavCenter, so a missing center text view is
      // reported even if both of these are also absent.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so missing children are reported
      // before a wrong root type would be.
      return new LayoutNavigationBarBinding((RelativeLayout) rootView, btnNavLeft, imageViewNavRight,
          linear, login, textViewNavCenter, tv1, tv2);
    }
    // The id left from the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
