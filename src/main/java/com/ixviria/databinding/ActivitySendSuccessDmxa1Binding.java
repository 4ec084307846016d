/*
 * Holds the root of the activity_send_success_dmxa1 layout together with three of its descendant
 * views. The inflate overloads create the tree and then delegate to bind. bind resolves the three
 * views in order and either returns a filled holder or throws, naming the first ID that could not
 * be found.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivitySendSuccessDmxa1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddTimer;

  @NonNull
  public final RelativeLayout llSelectColorBg;

  @NonNull
  public final RelativeLayout rlSelectColorBg;

  private ActivitySendSuccessDmxa1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddTimer, @NonNull RelativeLayout llSelectColorBg,
      @NonNull RelativeLayout rlSelectColorBg) {
    this.rootView = rootView;
    this.ivAddTimer = ivAddTimer;
    this.llSelectColorBg = llSelectColorBg;
    this.rlSelectColorBg = rlSelectColorBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSuccessDmxa1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSuccessDmxa1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself. Attaching is done by hand
    // below, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_success_dmxa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSuccessDmxa1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent. For
    // example, a missing rlSelectColorBg yields that resource's name in the exception.
    missingId: {
      id = R.id.ivAddTimer;
      ImageView ivAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimer == null) {
        break missingId;
      }

      id = R.id.llSelectColorBg;
      RelativeLayout llSelectColorBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectColorBg == null) {
        break missingId;
      }

      id = R.id.rlSelectColorBg;
      RelativeLayout rlSelectColorBg = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectColorBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails. The two RelativeLayout fields come
      // from distinct IDs even though their names are similar.
      return new ActivitySendSuccessDmxa1Binding((RelativeLayout) rootView, ivAddTimer,
          llSelectColorBg, rlSelectColorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
