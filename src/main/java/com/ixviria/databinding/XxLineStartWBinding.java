/*
 * Wraps the root View of the layout xx_line_start_w and exposes no child views, so bind only
 * checks the root for null and stores it; both inflate methods lead to bind.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviria.R;

public final class XxLineStartWBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private XxLineStartWBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XxLineStartWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxLineStartWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_line_start_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, this null check is the only validation. Since no cast is made, any View
   * type is accepted as root.
   */
  @NonNull
  public static XxLineStartWBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XxLineStartWBinding(rootView);
  }
}
