/*
 * Maps the dmxaes_fragment_color_mono layout, rooted in a LinearLayout, onto three final view
 * fields. The inflate overloads inflate the layout without attaching, add it to the parent only
 * when asked, and pass the root to bind. bind resolves the three children in order and returns a
 * new instance only when all exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class DmxaesFragmentColorMonoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnLine1;

  @NonNull
  public final MyColorPickerImageView pikerImageViewDim;

  @NonNull
  public final TextView textViewBrightNessDim;

  private DmxaesFragmentColorMonoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnLine1, @NonNull MyColorPickerImageView pikerImageViewDim,
      @NonNull TextView textViewBrightNessDim) {
    this.rootView = rootView;
    this.llBtnLine1 = llBtnLine1;
    this.pikerImageViewDim = pikerImageViewDim;
    this.textViewBrightNessDim = textViewBrightNessDim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmxaesFragmentColorMonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmxaesFragmentColorMonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dmxaes_fragment_color_mono, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmxaesFragmentColorMonoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the failed view. For example,
    // it holds pikerImageViewDim when the first lookup succeeds and the second returns null.
    missingId: {
      id = R.id.ll_btn_line_1;
      LinearLayout llBtnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLine1 == null) {
        break missingId;
      }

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

      // Binding a view whose class is not LinearLayout throws ClassCastException at this cast.
      return new DmxaesFragmentColorMonoBinding((LinearLayout) rootView, llBtnLine1,
          pikerImageViewDim, textViewBrightNessDim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
