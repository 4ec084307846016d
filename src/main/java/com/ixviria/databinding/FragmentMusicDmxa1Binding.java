/*
 * Holds typed references to the root LinearLayout and nine child views of the fragment_music_dmxa1
 * layout. The inflate overloads produce a root and pass it to bind. Bind resolves each child by id
 * in field order and constructs the object only when none is missing. The first absent id ends
 * binding with a NullPointerException carrying that id's resource name.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class FragmentMusicDmxa1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivLoop;

  @NonNull
  public final LinearLayout linearLayoutTab1;

  @NonNull
  public final LinearLayout llLoop;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final SeekBar seekBarSpeedSun;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final TextView tvLoud;

  @NonNull
  public final TextView tvQuiet;

  /**
   * Private; bind is the only caller here, and it passes references it has already null-checked.
   */
  private FragmentMusicDmxa1Binding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull ImageView ivLoop, @NonNull LinearLayout linearLayoutTab1,
      @NonNull LinearLayout llLoop, @NonNull LinearLayout one, @NonNull SeekBar seekBarSpeedSun,
      @NonNull TextView tvLoop, @NonNull TextView tvLoud, @NonNull TextView tvQuiet) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivLoop = ivLoop;
    this.linearLayoutTab1 = linearLayoutTab1;
    this.llLoop = llLoop;
    this.one = one;
    this.seekBarSpeedSun = seekBarSpeedSun;
    this.tvLoop = tvLoop;
    this.tvLoud = tvLoud;
    this.tvQuiet = tvQuiet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicDmxa1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters. Attaching is done below by
   * hand so that bind sees the inflated root rather than parent, and a true flag with a null
   * parent throws at addView.
   */
  @NonNull
  public static FragmentMusicDmxa1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_dmxa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicDmxa1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this block to the code after it, with id still set to the
    // lookup that failed; on success the method returns from inside the block.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivLoop;
      ImageView ivLoop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoop == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab1;
      LinearLayout linearLayoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab1 == null) {
        break missingId;
      }

      id = R.id.llLoop;
      LinearLayout llLoop = ViewBindings.findChildViewById(rootView, id);
      if (llLoop == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // Resource id seekBarSpeed_sun maps to the field seekBarSpeedSun. If only this view is
      // missing, the reported name ends in seekBarSpeed_sun, and the views from gridView through
      // one, already found, are dropped.
      id = R.id.seekBarSpeed_sun;
      SeekBar seekBarSpeedSun = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeedSun == null) {
        break missingId;
      }

      id = R.id.tvLoop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tvLoud;
      TextView tvLoud = ViewBindings.findChildViewById(rootView, id);
      if (tvLoud == null) {
        break missingId;
      }

      id = R.id.tvQuiet;
      TextView tvQuiet = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiet == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException even
      // though all nine children were found.
      return new FragmentMusicDmxa1Binding((LinearLayout) rootView, gridView, ivLoop,
          linearLayoutTab1, llLoop, one, seekBarSpeedSun, tvLoop, tvLoud, tvQuiet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
