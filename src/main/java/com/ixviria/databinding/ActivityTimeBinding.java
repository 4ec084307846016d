/*
 * Gives typed access to the six required views of the activity_time layout under a RelativeLayout
 * root. inflate creates the tree and bind resolves back, closeTime, gv, iv, rlBg and sure by ID in
 * that order. If one is absent, bind throws a NullPointerException naming the first missing ID;
 * otherwise all six final fields are filled and never change.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button closeTime;

  @NonNull
  public final GridView gv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final Button sure;

  private ActivityTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button closeTime, @NonNull GridView gv, @NonNull ImageView iv,
      @NonNull RelativeLayout rlBg, @NonNull Button sure) {
    this.rootView = rootView;
    this.back = back;
    this.closeTime = closeTime;
    this.gv = gv;
    this.iv = iv;
    this.rlBg = rlBg;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind's argument the new root; attaching to parent
    // afterward requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.closeTime;
      Button closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The ID is rl_bg while the field is rlBg, so searching the code for the field name will not
      // find the layout ID.
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout because getRoot returns that type; calling bind on a
      // tree with another root type fails with ClassCastException here.
      return new ActivityTimeBinding((RelativeLayout) rootView, back, closeTime, gv, iv, rlBg,
          sure);
    }
    // id holds the ID assigned just before the failing lookup, for example R.id.closeTime when
    // back exists and closeTime does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
