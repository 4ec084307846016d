/*
 * Binds the activity_detail_video layout to its LinearLayout root and a single required
 * FrameLayout, the player container. inflate builds the tree and passes the root to bind, which
 * throws a NullPointerException naming the id if that container is absent.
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

public final class ActivityDetailVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Only bind calls this, after confirming the container exists.
   */
  private ActivityDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned. It then adds that root to parent,
   * which must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailVideoBinding bind(@NonNull View rootView) {
    // Only one view is required, so no labelled block is needed. The id is checked once and named
    // directly in the exception if the view is absent.
    int id = R.id.player_container;
    FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
    if (playerContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Casting to LinearLayout throws ClassCastException if bind was given a different root type.
    return new ActivityDetailVideoBinding((LinearLayout) rootView, playerContainer);
  }
}
