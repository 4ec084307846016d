/*
 * Wraps the fragment_video layout, whose root is a LinearLayout, in a holder that exposes its one
 * required child, a GridViewWithHeaderAndFooter. Both inflate overloads end in bind, and bind can
 * also take a view that was already inflated. bind looks up the child among the root's children
 * and throws when it is absent, so a holder only exists once the grid has been found.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewWithHeaderAndFooter gvVideo1;

  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewWithHeaderAndFooter gvVideo1) {
    this.rootView = rootView;
    this.gvVideo1 = gvVideo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so the caller must set layout params if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // keeps the view detached so that attachToParent alone decides attaching; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_video1;
      GridViewWithHeaderAndFooter gvVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (gvVideo1 == null) {
        break missingId;
      }

      return new FragmentVideoBinding((LinearLayout) rootView, gvVideo1);
    }
    // Reached only through the break, so id still holds the constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
