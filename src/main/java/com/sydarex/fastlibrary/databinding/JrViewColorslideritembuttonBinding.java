/*
 * View binding for the colour slider item button layout: a FrameLayout root holding two
 * ImageViews, one for the colour and one for translucence. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves both children by ID and fails fast if either is
 * absent.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class JrViewColorslideritembuttonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView colorImgView;

  @NonNull
  public final ImageView translucenceImgView;

  private JrViewColorslideritembuttonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView colorImgView, @NonNull ImageView translucenceImgView) {
    this.rootView = rootView;
    this.colorImgView = colorImgView;
    this.translucenceImgView = translucenceImgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrViewColorslideritembuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JrViewColorslideritembuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jr_view_colorslideritembutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrViewColorslideritembuttonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of this labeled block,
    // so the code after it reports exactly the first ID not found; if both resolve, the return
    // inside the block skips the error path.
    missingId: {
      id = R.id.color_imgView;
      ImageView colorImgView = ViewBindings.findChildViewById(rootView, id);
      if (colorImgView == null) {
        break missingId;
      }

      id = R.id.translucence_imgView;
      ImageView translucenceImgView = ViewBindings.findChildViewById(rootView, id);
      if (translucenceImgView == null) {
        break missingId;
      }

      return new JrViewColorslideritembuttonBinding((FrameLayout) rootView, colorImgView,
          translucenceImgView);
    }
    // For example, if color_imgView resolves but translucence_imgView does not, id still holds
    // R.id.translucence_imgView and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
