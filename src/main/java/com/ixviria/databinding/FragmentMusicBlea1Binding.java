/*
 * Holds direct, typed references to the root LinearLayout and twenty-seven child views of the
 * fragment_music_blea1 layout, so callers can use them without their own lookups. Both inflate
 * overloads funnel into bind. Bind finds every child by id in a fixed order and builds the
 * instance through the private constructor only when all of them are present. A single absent view
 * stops binding with a NullPointerException naming that view's resource, so a caller never
 * receives a partly filled object. The instance keeps no state beyond these final references, set
 * once at construction.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.ScrollForeverTextView;
import com.common.view.SegmentedRadioGroup;
import com.ixviria.R;

public final class FragmentMusicBlea1Binding implements ViewBinding {
  /**
   * The view returned by getRoot. It is typed as LinearLayout because bind casts the view it is
   * given, so a layout whose root is any other type fails at that cast with a ClassCastException,
   * after all children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMusicLib;

  /**
   * Found by its own id, like the four radio buttons after it. Bind does not check that those
   * buttons sit inside this group, only that each id resolves from the root.
   */
  @NonNull
  public final SegmentedRadioGroup dynamicChangeButton;

  @NonNull
  public final RadioButton dynamicChangeButton1;

  @NonNull
  public final RadioButton dynamicChangeButton2;

  @NonNull
  public final RadioButton dynamicChangeButton3;

  @NonNull
  public final RadioButton dynamicChangeButton4;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewPlayType;

  @NonNull
  public final ImageView imageViewPre;

  @NonNull
  public final ImageView imageViewRotate;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutViewBlocks;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommentSegmentButton;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final RelativeLayout rlBLEVoiceCtl;

  @NonNull
  public final SeekBar seekBarBrightNess2;

  @NonNull
  public final SeekBar seekBarMusic;

  @NonNull
  public final SeekBar seekBarRhythm;

  @NonNull
  public final ScrollForeverTextView textViewAutoAjust;

  @NonNull
  public final TextView textViewBrightNess2;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvRhythm;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvrhythmValue;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor itself only stores the references and checks nothing.
   */
  private FragmentMusicBlea1Binding(@NonNull LinearLayout rootView, @NonNull Button buttonMusicLib,
      @NonNull SegmentedRadioGroup dynamicChangeButton, @NonNull RadioButton dynamicChangeButton1,
      @NonNull RadioButton dynamicChangeButton2, @NonNull RadioButton dynamicChangeButton3,
      @NonNull RadioButton dynamicChangeButton4, @NonNull ImageView imageViewEdit,
      @NonNull ImageView imageViewNext, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imageViewPlayType, @NonNull ImageView imageViewPre,
      @NonNull ImageView imageViewRotate, @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearLayoutViewBlocks, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCommentSegmentButton, @NonNull LinearLayout llMusic,
      @NonNull RelativeLayout rlBLEVoiceCtl, @NonNull SeekBar seekBarBrightNess2,
      @NonNull SeekBar seekBarMusic, @NonNull SeekBar seekBarRhythm,
      @NonNull ScrollForeverTextView textViewAutoAjust, @NonNull TextView textViewBrightNess2,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvRhythm, @NonNull TextView tvTotalTime,
      @NonNull TextView tvrhythmValue) {
    this.rootView = rootView;
    this.buttonMusicLib = buttonMusicLib;
    this.dynamicChangeButton = dynamicChangeButton;
    this.dynamicChangeButton1 = dynamicChangeButton1;
    this.dynamicChangeButton2 = dynamicChangeButton2;
    this.dynamicChangeButton3 = dynamicChangeButton3;
    this.dynamicChangeButton4 = dynamicChangeButton4;
    this.imageViewEdit = imageViewEdit;
    this.imageViewNext = imageViewNext;
    this.imageViewPlay = imageViewPlay;
    this.imageViewPlayType = imageViewPlayType;
    this.imageViewPre = imageViewPre;
    this.imageViewRotate = imageViewRotate;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutViewBlocks = linearLayoutViewBlocks;
    this.llBottom = llBottom;
    this.llCommentSegmentButton = llCommentSegmentButton;
    this.llMusic = llMusic;
    this.rlBLEVoiceCtl = rlBLEVoiceCtl;
    this.seekBarBrightNess2 = seekBarBrightNess2;
    this.seekBarMusic = seekBarMusic;
    this.seekBarRhythm = seekBarRhythm;
    this.textViewAutoAjust = textViewAutoAjust;
    this.textViewBrightNess2 = textViewBrightNess2;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRhythm = tvRhythm;
    this.tvTotalTime = tvTotalTime;
    this.tvrhythmValue = tvrhythmValue;
  }

  /**
   * Returns the same view that bind received, which is the inflated layout root; callers attach or
   * return this view rather than any child field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMusicBlea1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever attachToParent says, the inflater is always told not to attach. The parent is passed
   * only so that the layout's root receives layout parameters suited to it.
   */
  @NonNull
  public static FragmentMusicBlea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by hand, so bind always runs against the freshly inflated root
    // rather than against parent, which is what LayoutInflater returns when it attaches the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_music_blea1, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called directly; with
    // a null parent it throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view, so it can bind a root obtained elsewhere as well as the one
   * inflate passes in; it inflates nothing itself.
   */
  @NonNull
  public static FragmentMusicBlea1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every null check breaks out of this labelled block, while the success path returns from
    // inside it. Reaching the code after the block therefore means id holds the first lookup that
    // failed.
    missingId: {
      // Lookups run in the same order as the fields. That order affects only which view gets
      // reported, since any single miss fails the whole bind.
      id = R.id.buttonMusicLib;
      Button buttonMusicLib = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusicLib == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButton;
      SegmentedRadioGroup dynamicChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButton == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButton1;
      RadioButton dynamicChangeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButton1 == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButton2;
      RadioButton dynamicChangeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButton2 == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButton3;
      RadioButton dynamicChangeButton3 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButton3 == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButton4;
      RadioButton dynamicChangeButton4 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButton4 == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      // Worked case: if imageViewPlay is absent, id is already R.id.imageViewPlay when the break
      // runs. The message names that view, the lookups from imageViewPlayType onward never run,
      // and the views found before it are discarded.
      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewPlayType;
      ImageView imageViewPlayType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayType == null) {
        break missingId;
      }

      id = R.id.imageViewPre;
      ImageView imageViewPre = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPre == null) {
        break missingId;
      }

      id = R.id.imageViewRotate;
      ImageView imageViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotate == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutViewBlocks;
      LinearLayout linearLayoutViewBlocks = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewBlocks == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCommentSegmentButton;
      LinearLayout llCommentSegmentButton = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSegmentButton == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.rlBLEVoiceCtl;
      RelativeLayout rlBLEVoiceCtl = ViewBindings.findChildViewById(rootView, id);
      if (rlBLEVoiceCtl == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNess2;
      SeekBar seekBarBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNess2 == null) {
        break missingId;
      }

      id = R.id.seekBarMusic;
      SeekBar seekBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMusic == null) {
        break missingId;
      }

      id = R.id.seekBarRhythm;
      SeekBar seekBarRhythm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRhythm == null) {
        break missingId;
      }

      id = R.id.textViewAutoAjust;
      ScrollForeverTextView textViewAutoAjust = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoAjust == null) {
        break missingId;
      }

      id = R.id.textViewBrightNess2;
      TextView textViewBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNess2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvRhythm;
      TextView tvRhythm = ViewBindings.findChildViewById(rootView, id);
      if (tvRhythm == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvrhythmValue;
      TextView tvrhythmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvrhythmValue == null) {
        break missingId;
      }

      // Reached only once all twenty-seven lookups have succeeded, leaving the cast of rootView as
      // the one check. The arguments must stay in the constructor's parameter order, because many
      // of them share a type and a swap would still compile.
      return new FragmentMusicBlea1Binding((LinearLayout) rootView, buttonMusicLib,
          dynamicChangeButton, dynamicChangeButton1, dynamicChangeButton2, dynamicChangeButton3,
          dynamicChangeButton4, imageViewEdit, imageViewNext, imageViewPlay, imageViewPlayType,
          imageViewPre, imageViewRotate, linearLayoutContainer, linearLayoutViewBlocks, llBottom,
          llCommentSegmentButton, llMusic, rlBLEVoiceCtl, seekBarBrightNess2, seekBarMusic,
          seekBarRhythm, textViewAutoAjust, textViewBrightNess2, tvCurrentTime, tvRhythm,
          tvTotalTime, tvrhythmValue);
    }
    // getResourceName turns the int id into its full package, type and entry name, which is
    // readable where the raw number is not; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported here, at bind time, rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
