/*
 * Binds the views of the dmxa3_fragment_play_music layout to typed final fields, so callers can
 * reach its buttons, image views, seek bars and text views without their own lookups. Callers get
 * an instance from one of the two inflate methods, which inflate the layout and pass the root to
 * bind, or from bind directly on a view that is already inflated. bind looks up seventeen required
 * child views in a fixed order and calls the private constructor only after every lookup succeeds.
 * The root must be a RelativeLayout, because bind casts it to one.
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

public final class Dmxa3FragmentPlayMusicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned, and bind only
   * passes it a view whose lookup returned non-null.
   */
  @NonNull
  public final Button btnEdlitColor;

  @NonNull
  public final Button buttonMusicLib;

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
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final SeekBar seekBarMusic;

  @NonNull
  public final SeekBar seekBarRhythm;

  @NonNull
  public final ScrollForeverTextView textViewAutoAjust;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvRhythm;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvrhythmValue;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed the null
   * checks there.
   */
  private Dmxa3FragmentPlayMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEdlitColor, @NonNull Button buttonMusicLib, @NonNull ImageView imageViewEdit,
      @NonNull ImageView imageViewNext, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imageViewPlayType, @NonNull ImageView imageViewPre,
      @NonNull ImageView imageViewRotate, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMusic, @NonNull SeekBar seekBarMusic, @NonNull SeekBar seekBarRhythm,
      @NonNull ScrollForeverTextView textViewAutoAjust, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvRhythm, @NonNull TextView tvTotalTime, @NonNull TextView tvrhythmValue) {
    this.rootView = rootView;
    this.btnEdlitColor = btnEdlitColor;
    this.buttonMusicLib = buttonMusicLib;
    this.imageViewEdit = imageViewEdit;
    this.imageViewNext = imageViewNext;
    this.imageViewPlay = imageViewPlay;
    this.imageViewPlayType = imageViewPlayType;
    this.imageViewPre = imageViewPre;
    this.imageViewRotate = imageViewRotate;
    this.llBottom = llBottom;
    this.llMusic = llMusic;
    this.seekBarMusic = seekBarMusic;
    this.seekBarRhythm = seekBarRhythm;
    this.textViewAutoAjust = textViewAutoAjust;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRhythm = tvRhythm;
    this.tvTotalTime = tvTotalTime;
    this.tvrhythmValue = tvrhythmValue;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast to use
   * the root as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static Dmxa3FragmentPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dmxa3FragmentPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the inflater returns the layout root itself rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.dmxa3_fragment_play_music, parent, false);
    // Attaching happens by hand after inflation. When attachToParent is true, the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Each lookup searches the views below rootView. If
   * every view is found but the root is not a RelativeLayout, the cast in the return statement
   * throws a ClassCastException.
   */
  @NonNull
  public static Dmxa3FragmentPlayMusicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in field order. For example, if both btnEdlitColor and seekBarMusic were
      // absent, only btnEdlitColor's id would be reported.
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
      SeekBar seekBarRhythm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRhythm == null) {
        break missingId;
      }

      id = R.id.textViewAutoAjust;
      ScrollForeverTextView textViewAutoAjust = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoAjust == null) {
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

      // Reached only when all seventeen lookups returned non-null, so no field of the new binding
      // can be null.
      return new Dmxa3FragmentPlayMusicBinding((RelativeLayout) rootView, btnEdlitColor,
          buttonMusicLib, imageViewEdit, imageViewNext, imageViewPlay, imageViewPlayType,
          imageViewPre, imageViewRotate, llBottom, llMusic, seekBarMusic, seekBarRhythm,
          textViewAutoAjust, tvCurrentTime, tvRhythm, tvTotalTime, tvrhythmValue);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into the full
    // resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
