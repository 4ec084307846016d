/*
 * Wraps a LinearLayout inflated from the dmxa3_fragment_color_mono layout and holds direct
 * references to a MyColorPickerImageView and a TextView inside it. Both inflate overloads end in
 * bind, which resolves the two children once and either returns a complete binding or throws.
 * After that, callers use the public fields and getRoot instead of calling findViewById again.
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

import com.home.ledble.view.MyColorPickerImageView;
import com.ixviria.R;

public final class Dmxa3FragmentColorMonoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyColorPickerImageView pikerImageViewDim;

  @NonNull
  public final TextView textViewBrightNessDim;

  private Dmxa3FragmentColorMonoBinding(@NonNull LinearLayout rootView,
      @NonNull MyColorPickerImageView pikerImageViewDim,
      @NonNull TextView textViewBrightNessDim) {
    this.rootView = rootView;
    this.pikerImageViewDim = pikerImageViewDim;
    this.textViewBrightNessDim = textViewBrightNessDim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dmxa3FragmentColorMonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dmxa3FragmentColorMonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root, so bind gets that
    // root even when a parent is given, and attaching to the parent happens separately.
    View root = inflater.inflate(R.layout.dmxa3_fragment_color_mono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dmxa3FragmentColorMonoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The picker is looked up before the text view, and id is updated before each search, so after
    // a break it holds the id of the first view that was not found.
    missingId: {
      id = R.id.pikerImageViewDim;
      MyColorPickerImageView pikerImageViewDim = ViewBindings.findChildViewById(rootView, id);
      if (pikerImageViewDim == null) {
        break missingId;
      }

      id = R.id.textViewBrightNessDim;
      TextView textViewBrightNessDim = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNessDim == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new Dmxa3FragmentColorMonoBinding((LinearLayout) rootView, pikerImageViewDim,
          textViewBrightNessDim);
    }
    // This point is reached only through a break, and the resource name of the missing id is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
