/*
 * Wraps the fragment_voicecontrol_manager layout, whose root is a ConstraintLayout, in a holder
 * with fifteen required children. These are four ConstraintLayouts (button0 to button3), the
 * ImageViews imgView0 to imgView3, the TextViews textView0 to textView3, plus mmTv, a
 * SeekBarExVView and tian. Both inflate overloads lead to bind, which finds each child in the same
 * order as the fields. bind throws on the first child it cannot find, so a returned holder has
 * every field set.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;

public final class FragmentVoicecontrolManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout button0;

  @NonNull
  public final ConstraintLayout button1;

  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final ConstraintLayout button3;

  @NonNull
  public final ImageView imgView0;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final TextView mmTv;

  @NonNull
  public final SeekBarExVView seekBarSensitivity;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout tian;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null, in the
   * same order as the fields.
   */
  private FragmentVoicecontrolManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button0, @NonNull ConstraintLayout button1,
      @NonNull ConstraintLayout button2, @NonNull ConstraintLayout button3,
      @NonNull ImageView imgView0, @NonNull ImageView imgView1, @NonNull ImageView imgView2,
      @NonNull ImageView imgView3, @NonNull TextView mmTv,
      @NonNull SeekBarExVView seekBarSensitivity, @NonNull TextView textView0,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ConstraintLayout tian) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.imgView0 = imgView0;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.mmTv = mmTv;
    this.seekBarSensitivity = seekBarSensitivity;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tian = tian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoicecontrolManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and the root's layout_*
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoicecontrolManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but false, then calling addView, gives parent-based layout params
    // while attaching at most once; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voicecontrol_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoicecontrolManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view: a break skips the return and
    // lands on the throw.
    missingId: {
      // Setting id before each lookup leaves the failing constant in id after a break; for
      // example, if imgView2 is absent, the lookups for button0 to imgView1 succeed and the
      // message names imgView2.
      id = R.id.button0;
      ConstraintLayout button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      ConstraintLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ConstraintLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ConstraintLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.imgView0;
      ImageView imgView0 = ViewBindings.findChildViewById(rootView, id);
      if (imgView0 == null) {
        break missingId;
      }

      id = R.id.imgView1;
      ImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.imgView2;
      ImageView imgView2 = ViewBindings.findChildViewById(rootView, id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.imgView3;
      ImageView imgView3 = ViewBindings.findChildViewById(rootView, id);
      if (imgView3 == null) {
        break missingId;
      }

      id = R.id.mm_tv;
      TextView mmTv = ViewBindings.findChildViewById(rootView, id);
      if (mmTv == null) {
        break missingId;
      }

      // R.id constants are assigned per name and not per layout, so this is the same id that
      // FragmentVoiceBlea1NewBinding looks up; each lookup only searches within its own root.
      id = R.id.seekBarSensitivity;
      SeekBarExVView seekBarSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivity == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // findChildViewById returns the first match found among the root's children, so a duplicated
      // id binds whichever copy comes first in child order.
      id = R.id.tian;
      ConstraintLayout tian = ViewBindings.findChildViewById(rootView, id);
      if (tian == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException, not as a missing-view message.
      return new FragmentVoicecontrolManagerBinding((ConstraintLayout) rootView, button0, button1,
          button2, button3, imgView0, imgView1, imgView2, imgView3, mmTv, seekBarSensitivity,
          textView0, textView1, textView2, textView3, tian);
    }
    // getResourceName gives the full resource name of the id left by the break, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
