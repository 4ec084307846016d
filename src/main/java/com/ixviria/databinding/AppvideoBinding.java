/*
 * Binds the appvideo layout, whose top view is a RelativeLayout, to three typed children: two
 * ImageViews and a TextView. inflate builds the tree from the layout resource, and bind looks up
 * app_video, iv_play and title_tv in that order before calling the private constructor; a missing
 * ID ends bind with an exception naming it.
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

import com.ixviria.R;

public final class AppvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from app_video; the field name drops the underscore and camel-cases the ID.
   */
  @NonNull
  public final ImageView appVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView titleTv;

  private AppvideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appVideo,
      @NonNull ImageView ivPlay, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appVideo = appVideo;
    this.ivPlay = ivPlay;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the inflated view itself; attaching is done
    // by hand, and it throws if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.appvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppvideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.app_video;
      ImageView appVideo = ViewBindings.findChildViewById(rootView, id);
      if (appVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top view throws ClassCastException after all
      // lookups succeed.
      return new AppvideoBinding((RelativeLayout) rootView, appVideo, ivPlay, titleTv);
    }
    // Only a break reaches this line; id then holds the ID that failed, and getResourceName names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
