/*
 * Binds the activity_comment2 layout, with a RelativeLayout root, to four typed child views.
 * inflate builds the tree and hands its root to bind. bind looks up the children by id and passes
 * them to the private constructor. The first missing id aborts binding with a NullPointerException
 * that names it.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityComment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Names keep the 75 suffix of their ids with the underscore removed, so btn_Publish75 becomes
   * btnPublish75.
   */
  @NonNull
  public final Button btnPublish75;

  @NonNull
  public final EditText etContent75;

  @NonNull
  public final ImageView ivBack75;

  @NonNull
  public final TextView tvTitle75;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityComment2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnPublish75,
      @NonNull EditText etContent75, @NonNull ImageView ivBack75, @NonNull TextView tvTitle75) {
    this.rootView = rootView;
    this.btnPublish75 = btnPublish75;
    this.etContent75 = etContent75;
    this.ivBack75 = ivBack75;
    this.tvTitle75 = tvTitle75;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the layout's own root. Attaching is done afterwards
   * with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break jumps past the return with id still naming the missing view.
    missingId: {
      id = R.id.btn_Publish75;
      Button btnPublish75 = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish75 == null) {
        break missingId;
      }

      id = R.id.et_Content75;
      EditText etContent75 = ViewBindings.findChildViewById(rootView, id);
      if (etContent75 == null) {
        break missingId;
      }

      id = R.id.iv_Back75;
      ImageView ivBack75 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack75 == null) {
        break missingId;
      }

      id = R.id.tv_Title75;
      TextView tvTitle75 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle75 == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind receives another root type.
      return new ActivityComment2Binding((RelativeLayout) rootView, btnPublish75, etContent75,
          ivBack75, tvTitle75);
    }
    // Looks up the name of the missing id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
