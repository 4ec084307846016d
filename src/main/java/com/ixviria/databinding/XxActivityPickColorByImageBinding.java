/*
 * Binds the xx_activity_pick_color_by_image layout, a LinearLayout root, to six typed children,
 * among them a NavigationBar and two SeekBarExVView instances. inflate builds the view tree and
 * hands it to bind, which looks up each child by id in declaration order and throws on the first
 * one absent. Only after all six succeed is the private constructor called, so every field of an
 * instance is set.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;
import com.sydarex.fastlibrary.views.NavigationBar;

public final class XxActivityPickColorByImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llBtnLine1;

  @NonNull
  public final NavigationBar navigaitonBar;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * seekBarBrightness and seekBarColors share a type, so only their distinct ids keep them apart;
   * swapping the ids in the layout would bind each to the other's field without any error.
   */
  @NonNull
  public final SeekBarExVView seekBarBrightness;

  @NonNull
  public final SeekBarExVView seekBarColors;

  private XxActivityPickColorByImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull LinearLayout llBtnLine1,
      @NonNull NavigationBar navigaitonBar, @NonNull RelativeLayout rlContent,
      @NonNull SeekBarExVView seekBarBrightness, @NonNull SeekBarExVView seekBarColors) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llBtnLine1 = llBtnLine1;
    this.navigaitonBar = navigaitonBar;
    this.rlContent = rlContent;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarColors = seekBarColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxActivityPickColorByImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxActivityPickColorByImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honored by addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.xx_activity_pick_color_by_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxActivityPickColorByImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_btn_line_1;
      LinearLayout llBtnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLine1 == null) {
        break missingId;
      }

      id = R.id.navigaitonBar;
      // findChildViewById is generic, so if the view at this id is not a NavigationBar the
      // assignment throws ClassCastException rather than reaching the missing-id path.
      NavigationBar navigaitonBar = ViewBindings.findChildViewById(rootView, id);
      if (navigaitonBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      SeekBarExVView seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seekBarColors;
      SeekBarExVView seekBarColors = ViewBindings.findChildViewById(rootView, id);
      if (seekBarColors == null) {
        break missingId;
      }

      return new XxActivityPickColorByImageBinding((LinearLayout) rootView, ivContent, llBtnLine1,
          navigaitonBar, rlContent, seekBarBrightness, seekBarColors);
    }
    // For a missing rl_content, getResourceName yields a package:type/entry name ending in
    // id/rl_content, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
