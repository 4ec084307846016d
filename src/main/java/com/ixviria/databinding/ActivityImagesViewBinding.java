/*
 * Binds the activity_images_view layout: a ViewPager, a linear layout and two text views, all
 * found below a RelativeLayout root. inflate creates the tree from the layout resource and always
 * ends in bind, which can also be called on a tree inflated elsewhere. bind either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixviria.R;

public final class ActivityImagesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageViewCurrentTv;

  @NonNull
  public final LinearLayout imageViewTitleLl;

  @NonNull
  public final TextView imageViewTotalTv;

  @NonNull
  public final ViewPager imagesVp;

  private ActivityImagesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageViewCurrentTv, @NonNull LinearLayout imageViewTitleLl,
      @NonNull TextView imageViewTotalTv, @NonNull ViewPager imagesVp) {
    this.rootView = rootView;
    this.imageViewCurrentTv = imageViewCurrentTv;
    this.imageViewTitleLl = imageViewTitleLl;
    this.imageViewTotalTv = imageViewTotalTv;
    this.imagesVp = imagesVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the resulting root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching happens only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root, so an id set on the root
      // itself would count as missing.
      id = R.id.imageView_current_tv;
      TextView imageViewCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCurrentTv == null) {
        break missingId;
      }

      id = R.id.imageView_title_ll;
      LinearLayout imageViewTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleLl == null) {
        break missingId;
      }

      id = R.id.imageView_total_tv;
      TextView imageViewTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTotalTv == null) {
        break missingId;
      }

      id = R.id.images_vp;
      ViewPager imagesVp = ViewBindings.findChildViewById(rootView, id);
      if (imagesVp == null) {
        break missingId;
      }

      return new ActivityImagesViewBinding((RelativeLayout) rootView, imageViewCurrentTv,
          imageViewTitleLl, imageViewTotalTv, imagesVp);
    }
    // Example: if only images_vp is absent, the three earlier lookups succeed, id is left at
    // R.id.images_vp, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
