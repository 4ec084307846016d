/*
 * Binds the two required views of the activity_technicalsupport layout, a back image and a
 * WrapContentViewPager, to final fields under a LinearLayout root. The inflate methods build the
 * tree and pass it to bind, which looks up both views and throws if either is absent, so a
 * returned instance always has both fields set.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.multigridview.WrapContentViewPager;
import com.ixviria.R;

public final class ActivityTechnicalsupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WrapContentViewPager viewpager;

  private ActivityTechnicalsupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull WrapContentViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicalsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicalsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_technicalsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicalsupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field is ivBack but the layout ID is iv_back; renaming either side means keeping the
      // R.id name here in step with the layout.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The local's declared type makes Java cast the found view to WrapContentViewPager, so a
      // layout using another view class under this ID fails here with ClassCastException rather
      // than with the missing-view exception.
      WrapContentViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTechnicalsupportBinding((LinearLayout) rootView, ivBack, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
