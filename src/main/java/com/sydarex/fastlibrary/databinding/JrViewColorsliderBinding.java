/*
 * View binding for the colour slider layout, whose root is a GridLayout; it looks up no child
 * views, so binding only wraps the root. Either inflate overload inflates the layout and hands the
 * root to bind, which keeps it for getRoot.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydarex.fastlibrary.R;

public final class JrViewColorsliderBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private JrViewColorsliderBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrViewColorsliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JrViewColorsliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, with parent used only for
    // layout params; attaching by hand afterwards keeps that root for the binding.
    View root = inflater.inflate(R.layout.jr_view_colorslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrViewColorsliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root other than a GridLayout fails here with ClassCastException.
    return new JrViewColorsliderBinding((GridLayout) rootView);
  }
}
