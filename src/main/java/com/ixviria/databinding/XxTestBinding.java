/*
 * Binds the layout xx_test, whose RelativeLayout root is also exposed as shakeView, so the binding
 * holds the same view twice. Both inflate methods inflate the layout and pass its root to bind.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviria.R;

public final class XxTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(); bind sets both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout shakeView;

  private XxTestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout shakeView) {
    this.rootView = rootView;
    this.shakeView = shakeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxTestBinding bind(@NonNull View rootView) {
    // Checked before the casts so that a null root fails with a message naming rootView. A root
    // that is not a RelativeLayout throws ClassCastException at the next line instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout shakeView = (RelativeLayout) rootView;

    return new XxTestBinding((RelativeLayout) rootView, shakeView);
  }
}
