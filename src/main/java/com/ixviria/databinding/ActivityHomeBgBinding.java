/*
 * Binds the activity_home_bg layout, whose only required child is one image view. Either inflate
 * path builds the root view and passes it to bind, which finds that image below the root and wraps
 * both in a holder whose fields are final.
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

public final class ActivityHomeBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityMainImageview;

  private ActivityHomeBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityMainImageview) {
    this.rootView = rootView;
    this.activityMainImageview = activityMainImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added to the parent afterwards, so
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_main_imageview;
      ImageView activityMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainImageview == null) {
        break missingId;
      }

      return new ActivityHomeBgBinding((RelativeLayout) rootView, activityMainImageview);
    }
    // Reached only by breaking out of the labelled block, so id still holds the lookup that
    // returned null; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
