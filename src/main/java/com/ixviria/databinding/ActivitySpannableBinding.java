/*
 * Binds the activity_spannable layout, whose LinearLayout root holds a single required TextView.
 * inflate builds the tree, and bind looks up that TextView by ID. bind then returns the holder or
 * throws, naming the ID if the view is absent.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivitySpannableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spanBuilder;

  private ActivitySpannableBinding(@NonNull LinearLayout rootView, @NonNull TextView spanBuilder) {
    this.rootView = rootView;
    this.spanBuilder = spanBuilder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpannableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpannableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spannable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpannableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only below rootView, so a root that itself carried this ID would still
      // count as missing and fall through to the exception.
      id = R.id.span_builder;
      TextView spanBuilder = ViewBindings.findChildViewById(rootView, id);
      if (spanBuilder == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new ActivitySpannableBinding((LinearLayout) rootView, spanBuilder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
