/*
 * Binds the layout_voiceto_list_item layout, a RelativeLayout root with seven required children,
 * to typed public fields. Each inflate path passes its new root to bind, which checks the children
 * one by one. It either throws naming the first absent id or builds the instance in one step
 * through the private constructor. Callers can then read the fields without null checks, as none
 * is set until all seven lookups have passed.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutVoicetoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so this lookup fails only when the id is absent, never on the view's class.
   */
  @NonNull
  public final View idRecorderAnim;

  @NonNull
  public final TextView mychatTime;

  @NonNull
  public final ImageView mysendFailImg;

  @NonNull
  public final ImageView tbMyUserIcon;

  @NonNull
  public final LinearLayout voiceGroup;

  @NonNull
  public final FrameLayout voiceImage;

  @NonNull
  public final TextView voiceTime;

  /**
   * Private; its argument order must match the call at the end of bind, as several parameters
   * share a type and a swap would still compile.
   */
  private LayoutVoicetoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View idRecorderAnim, @NonNull TextView mychatTime, @NonNull ImageView mysendFailImg,
      @NonNull ImageView tbMyUserIcon, @NonNull LinearLayout voiceGroup,
      @NonNull FrameLayout voiceImage, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.idRecorderAnim = idRecorderAnim;
    this.mychatTime = mychatTime;
    this.mysendFailImg = mysendFailImg;
    this.tbMyUserIcon = tbMyUserIcon;
    this.voiceGroup = voiceGroup;
    this.voiceImage = voiceImage;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicetoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicetoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root but the inflater never attaches it; that is done
    // below only when asked, and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.layout_voiceto_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicetoListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Checked from id_recorder_anim to voice_time; with mysend_fail_img missing, id holds
    // R.id.mysend_fail_img at the break and the four later children are never looked up.
    missingId: {
      id = R.id.id_recorder_anim;
      View idRecorderAnim = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderAnim == null) {
        break missingId;
      }

      id = R.id.mychat_time;
      TextView mychatTime = ViewBindings.findChildViewById(rootView, id);
      if (mychatTime == null) {
        break missingId;
      }

      id = R.id.mysend_fail_img;
      ImageView mysendFailImg = ViewBindings.findChildViewById(rootView, id);
      if (mysendFailImg == null) {
        break missingId;
      }

      id = R.id.tb_my_user_icon;
      ImageView tbMyUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbMyUserIcon == null) {
        break missingId;
      }

      id = R.id.voice_group;
      LinearLayout voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voice_image;
      FrameLayout voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutVoicetoListItemBinding((RelativeLayout) rootView, idRecorderAnim, mychatTime,
          mysendFailImg, tbMyUserIcon, voiceGroup, voiceImage, voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
