/*
 * Inflates the play-music fragment layout and gathers its RelativeLayout root and fifteen required
 * child views into one immutable holder. Two of these views use custom types from other packages.
 * Both inflate overloads end in bind, which looks up every child by resource ID in a fixed order
 * and calls the private constructor only after all fifteen lookups succeed. If any lookup returns
 * null, a NullPointerException naming the first missing ID is thrown instead. bind also accepts a
 * tree inflated elsewhere, provided its root is a RelativeLayout.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.ScrollForeverTextView;
import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;

public final class DmxaesFragmentPlayMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEdlitColor;

  @NonNull
  public final Button buttonMusicLib;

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
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llModelist;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final SeekBar seekBarMusic;

  /**
   * The layout view under seekBarRhythm must be this custom type or a subclass. findChildViewById
   * is generic, so a different type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SeekBarExVView seekBarRhythm;

  @NonNull
  public final ScrollForeverTextView textViewAutoAjust;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private DmxaesFragmentPlayMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEdlitColor, @NonNull Button buttonMusicLib,
      @NonNull ImageView imageViewNext, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imageViewPlayType, @NonNull ImageView imageViewPre,
      @NonNull ImageView imageViewRotate, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llModelist, @NonNull LinearLayout llMusic, @NonNull SeekBar seekBarMusic,
      @NonNull SeekBarExVView seekBarRhythm, @NonNull ScrollForeverTextView textViewAutoAjust,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnEdlitColor = btnEdlitColor;
    this.buttonMusicLib = buttonMusicLib;
    this.imageViewNext = imageViewNext;
    this.imageViewPlay = imageViewPlay;
    this.imageViewPlayType = imageViewPlayType;
    this.imageViewPre = imageViewPre;
    this.imageViewRotate = imageViewRotate;
    this.llBottom = llBottom;
    this.llModelist = llModelist;
    this.llMusic = llMusic;
    this.seekBarMusic = seekBarMusic;
    this.seekBarRhythm = seekBarRhythm;
    this.textViewAutoAjust = textViewAutoAjust;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmxaesFragmentPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are generated for the root and it is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmxaesFragmentPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout parameters, and attaching
    // happens through addView below when requested.
    View root = inflater.inflate(R.layout.dmxaes_fragment_play_music, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmxaesFragmentPlayMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return, and leaves id
    // holding the ID just tried. The lookup order therefore decides which view the error reports.
    // For example, if btnEdlitColor and buttonMusicLib are found but imageViewNext is missing, the
    // message names imageViewNext even if tvTotalTime is missing too.
    missingId: {
      id = R.id.btnEdlitColor;
      Button btnEdlitColor = ViewBindings.findChildViewById(rootView, id);
      if (btnEdlitColor == null) {
        break missingId;
      }

      id = R.id.buttonMusicLib;
      Button buttonMusicLib = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusicLib == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_modelist;
      LinearLayout llModelist = ViewBindings.findChildViewById(rootView, id);
      if (llModelist == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.seekBarMusic;
      SeekBar seekBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMusic == null) {
        break missingId;
      }

      id = R.id.seekBarRhythm;
      SeekBarExVView seekBarRhythm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRhythm == null) {
        break missingId;
      }

      id = R.id.textViewAutoAjust;
      // Like seekBarRhythm, this lookup depends on the layout view really being the custom text
      // view type; a plain TextView under this ID fails with ClassCastException here, not with the
      // missing-view error.
      ScrollForeverTextView textViewAutoAjust = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoAjust == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new DmxaesFragmentPlayMusicBinding((RelativeLayout) rootView, btnEdlitColor,
          buttonMusicLib, imageViewNext, imageViewPlay, imageViewPlayType, imageViewPre,
          imageViewRotate, llBottom, llModelist, llMusic, seekBarMusic, seekBarRhythm,
          textViewAutoAjust, tvCurrentTime, tvTotalTime);
    }
    // Converts the numeric ID left in id into its full resource name so the exception states which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
