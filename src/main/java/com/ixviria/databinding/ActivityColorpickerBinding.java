/*
 * Binds the activity_colorpicker layout, whose root is a RelativeLayout. inflate builds the tree
 * and passes it to bind, which finds four child views by id. bind then hands them, with the root,
 * to the private constructor. A missing child throws a NullPointerException naming the first id
 * not found.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.ixviria.R;

public final class ActivityColorpickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlackWiteSeekBarView picker;

  @NonNull
  public final BlackWiteSeekBarView picker1;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View show;

  @NonNull
  public final TextView textView;

  private ActivityColorpickerBinding(@NonNull RelativeLayout rootView,
      @NonNull BlackWiteSeekBarView picker, @NonNull BlackWiteSeekBarView picker1,
      @NonNull View show, @NonNull TextView textView) {
    this.rootView = rootView;
    this.picker = picker;
    this.picker1 = picker1;
    this.show = show;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root. It then adds that root
   * itself, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_colorpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorpickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id set to the first view that was not found. Falling through to the return
    // means all four were present.
    missingId: {
      id = R.id.picker;
      BlackWiteSeekBarView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.picker1;
      BlackWiteSeekBarView picker1 = ViewBindings.findChildViewById(rootView, id);
      if (picker1 == null) {
        break missingId;
      }

      id = R.id.show;
      View show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws ClassCastException.
      return new ActivityColorpickerBinding((RelativeLayout) rootView, picker, picker1, show,
          textView);
    }
    // Reports the missing view by resource name rather than numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
