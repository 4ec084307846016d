/*
 * Binds the layout_voicefrom_list_item layout, a RelativeLayout root with seven required children,
 * to public fields typed to match each child. The two inflate overloads differ only in how they
 * handle the parent, and both hand the new root to bind. bind resolves the children in a fixed
 * order and throws on the first absent one. An instance therefore always carries every field
 * non-null, and its root is reached only through getRoot.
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

public final class LayoutVoicefromListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTime;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View idReceiverRecorderAnim;

  @NonNull
  public final View receiverVoiceUnread;

  @NonNull
  public final ImageView tbOtherUserIcon;

  @NonNull
  public final LinearLayout voiceGroup;

  @NonNull
  public final FrameLayout voiceReceiverImage;

  @NonNull
  public final TextView voiceTime;

  private LayoutVoicefromListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTime, @NonNull View idReceiverRecorderAnim,
      @NonNull View receiverVoiceUnread, @NonNull ImageView tbOtherUserIcon,
      @NonNull LinearLayout voiceGroup, @NonNull FrameLayout voiceReceiverImage,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.idReceiverRecorderAnim = idReceiverRecorderAnim;
    this.receiverVoiceUnread = receiverVoiceUnread;
    this.tbOtherUserIcon = tbOtherUserIcon;
    this.voiceGroup = voiceGroup;
    this.voiceReceiverImage = voiceReceiverImage;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicefromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicefromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself; adding the root happens separately
    // below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_voicefrom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicefromListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run chat_time first and voice_time last. If receiver_voice_unread and voice_time are
    // both missing, only receiver_voice_unread is reported, since the break happens before
    // voice_time is checked.
    missingId: {
      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.id_receiver_recorder_anim;
      View idReceiverRecorderAnim = ViewBindings.findChildViewById(rootView, id);
      if (idReceiverRecorderAnim == null) {
        break missingId;
      }

      id = R.id.receiver_voice_unread;
      View receiverVoiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (receiverVoiceUnread == null) {
        break missingId;
      }

      id = R.id.tb_other_user_icon;
      ImageView tbOtherUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbOtherUserIcon == null) {
        break missingId;
      }

      id = R.id.voice_group;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of the missing-id error.
      LinearLayout voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voice_receiver_image;
      FrameLayout voiceReceiverImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceReceiverImage == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      return new LayoutVoicefromListItemBinding((RelativeLayout) rootView, chatTime,
          idReceiverRecorderAnim, receiverVoiceUnread, tbOtherUserIcon, voiceGroup,
          voiceReceiverImage, voiceTime);
    }
    // getResourceName returns the package:type/entry form, so the example above yields a message
    // ending in id/receiver_voice_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
