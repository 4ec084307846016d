/*
 * Gives typed access to the fragment_timer layout's two Buttons, GridView and LinearLayout, held
 * on a RelativeLayout root. Both inflate overloads end in bind, which checks the four IDs in order
 * and builds an immutable holder only when all of them are found.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeTimeSun;

  @NonNull
  public final GridView gvSun;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Button sureSun;

  private FragmentTimerBinding(@NonNull RelativeLayout rootView, @NonNull Button closeTimeSun,
      @NonNull GridView gvSun, @NonNull LinearLayout llButton, @NonNull Button sureSun) {
    this.rootView = rootView;
    this.closeTimeSun = closeTimeSun;
    this.gvSun = gvSun;
    this.llButton = llButton;
    this.sureSun = sureSun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so the returned view stays
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    // Callers passing true must supply a parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. After a break it identifies the first of closeTime_sun,
    // gv_sun, ll_button and sure_sun that was not found.
    missingId: {
      id = R.id.closeTime_sun;
      Button closeTimeSun = ViewBindings.findChildViewById(rootView, id);
      if (closeTimeSun == null) {
        break missingId;
      }

      id = R.id.gv_sun;
      GridView gvSun = ViewBindings.findChildViewById(rootView, id);
      if (gvSun == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.sure_sun;
      Button sureSun = ViewBindings.findChildViewById(rootView, id);
      if (sureSun == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast needs a RelativeLayout root.
      return new FragmentTimerBinding((RelativeLayout) rootView, closeTimeSun, gvSun, llButton,
          sureSun);
    }
    // Example: a layout lacking sure_sun passes the first three checks and breaks on the fourth,
    // so the message names sure_sun's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
