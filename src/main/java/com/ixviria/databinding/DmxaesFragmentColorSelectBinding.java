/*
 * Maps the dmxaes_fragment_color_select layout, whose root is a LinearLayout, onto final fields
 * for two LinearLayouts and a SelectColorView. inflate loads the layout detached, attaches it only
 * on request and hands the root to bind. bind fetches each child by id in order and stops at the
 * first one not found, throwing a NullPointerException with that id's resource name. Otherwise it
 * builds the instance, so the fields are never null.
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
import com.obvara._core.views.SelectColorView;

public final class DmxaesFragmentColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnLine1;

  @NonNull
  public final LinearLayout llBtnLine2;

  @NonNull
  public final SelectColorView selectColorView;

  private DmxaesFragmentColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnLine1, @NonNull LinearLayout llBtnLine2,
      @NonNull SelectColorView selectColorView) {
    this.rootView = rootView;
    this.llBtnLine1 = llBtnLine1;
    this.llBtnLine2 = llBtnLine2;
    this.selectColorView = selectColorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmxaesFragmentColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmxaesFragmentColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.dmxaes_fragment_color_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmxaesFragmentColorSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves id equal to the last id assigned, which is the one whose lookup returned
    // null.
    missingId: {
      id = R.id.ll_btn_line_1;
      LinearLayout llBtnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLine1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_line_2;
      LinearLayout llBtnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLine2 == null) {
        break missingId;
      }

      id = R.id.selectColorView;
      SelectColorView selectColorView = ViewBindings.findChildViewById(rootView, id);
      if (selectColorView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new DmxaesFragmentColorSelectBinding((LinearLayout) rootView, llBtnLine1, llBtnLine2,
          selectColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
