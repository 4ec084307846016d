/*
 * Binds the activity_loading layout to typed references for its three child views. Both inflate
 * overloads build the view tree, attach it to a parent only when asked, and then hand the root to
 * bind. bind looks up each required id and returns an immutable holder. If any id is absent from
 * the layout, bind throws and names that id, so a caller never gets a half-filled holder.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fGifImageView;

  @NonNull
  public final GifImageView gifImv;

  @NonNull
  public final LinearLayout llGif;

  private ActivityLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fGifImageView, @NonNull GifImageView gifImv,
      @NonNull LinearLayout llGif) {
    this.rootView = rootView;
    this.fGifImageView = fGifImageView;
    this.gifImv = gifImv;
    this.llGif = llGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root; use the three-argument form when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root and not
    // the parent. Attaching happens by hand below, and it needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fGifImageView;
      FrameLayout fGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (fGifImageView == null) {
        break missingId;
      }

      id = R.id.gifImv;
      GifImageView gifImv = ViewBindings.findChildViewById(rootView, id);
      if (gifImv == null) {
        break missingId;
      }

      id = R.id.llGif;
      LinearLayout llGif = ViewBindings.findChildViewById(rootView, id);
      if (llGif == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all three children have been found.
      return new ActivityLoadingBinding((LinearLayout) rootView, fGifImageView, gifImv, llGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
