/*
 * Holds typed references to the six required views of the activity_time_blea1 layout, rooted at a
 * RelativeLayout. The fields and check order match those of the activity_time binding, except that
 * ivAdd takes the place of iv. bind resolves each ID in turn and constructs the object only after
 * all succeed, so the public fields are never null.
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

public final class ActivityTimeBlea1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button closeTime;

  @NonNull
  public final GridView gv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final Button sure;

  private ActivityTimeBlea1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button closeTime, @NonNull GridView gv, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rlBg, @NonNull Button sure) {
    this.rootView = rootView;
    this.back = back;
    this.closeTime = closeTime;
    this.gv = gv;
    this.ivAdd = ivAdd;
    this.rlBg = rlBg;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBlea1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBlea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only supplies layout parameters, and the root
    // is added by hand below so that bind gets the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_time_blea1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBlea1Binding bind(@NonNull View rootView) {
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

      // ivAdd is checked after gv, so when both are absent the exception names gv, not ivAdd.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      return new ActivityTimeBlea1Binding((RelativeLayout) rootView, back, closeTime, gv, ivAdd,
          rlBg, sure);
    }
    // Turns the failing ID into its resource name, for example one ending in id/rl_bg when every
    // view checked before rlBg was found, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
