/*
 * Binds the layout xx_dialog_select_rgb, whose LinearLayout root contains two buttons, a title, an
 * image, a content LinearLayout and three SeekBarExView controls named for R, G and B. Both
 * inflate methods inflate the layout and pass its root to bind. bind looks up eight children by
 * id, reuses the root as lLayoutBg, and calls the private constructor only after every lookup has
 * succeeded. A missing child makes bind throw with that child's resource name.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SeekBarExView;

public final class XxDialogSelectRgbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imgLine;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final SeekBarExView seekBarB;

  @NonNull
  public final SeekBarExView seekBarG;

  @NonNull
  public final SeekBarExView seekBarR;

  @NonNull
  public final TextView txtTitle;

  private XxDialogSelectRgbBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull LinearLayout contentView, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull SeekBarExView seekBarB,
      @NonNull SeekBarExView seekBarG, @NonNull SeekBarExView seekBarR,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.contentView = contentView;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.seekBarB = seekBarB;
    this.seekBarG = seekBarG;
    this.seekBarR = seekBarR;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxDialogSelectRgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null because addView is called on it. The
   * inflater itself is always told not to attach, so it returns the layout root.
   */
  @NonNull
  public static XxDialogSelectRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_dialog_select_rgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxDialogSelectRgbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken, so this step cannot fail.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      // The three bars are checked in the order B, G, R, so if seekBarR and seekBarB are both
      // missing the error names seekBarB.
      id = R.id.seekBarB;
      SeekBarExView seekBarB = ViewBindings.findChildViewById(rootView, id);
      if (seekBarB == null) {
        break missingId;
      }

      id = R.id.seekBarG;
      SeekBarExView seekBarG = ViewBindings.findChildViewById(rootView, id);
      if (seekBarG == null) {
        break missingId;
      }

      id = R.id.seekBarR;
      SeekBarExView seekBarR = ViewBindings.findChildViewById(rootView, id);
      if (seekBarR == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root parameter and lLayoutBg receive the same LinearLayout, so the two fields always
      // hold the same view.
      return new XxDialogSelectRgbBinding((LinearLayout) rootView, btnNeg, btnPos, contentView,
          imgLine, lLayoutBg, seekBarB, seekBarG, seekBarR, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
