/*
 * Holds typed references to the views of the fragment_mode_dmxa1 layout, whose root is a
 * LinearLayout. It binds eighteen children: a GridView, five ImageViews, seven LinearLayouts, two
 * plain SeekBars and three TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id in a fixed order, throws on the first one it cannot find, and
 * otherwise hands every view to the private constructor. The class ties each field only to its own
 * id and sets up no link between views with matching names.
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

public final class FragmentModeDmxa1Binding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts it to LinearLayout, so the layout root
   * must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  /**
   * ivLoop, ivPause, ivPlay, ivPositive and ivReverse each have a LinearLayout field with a
   * matching suffix further down. Both halves of each pair are found and bound independently.
   */
  @NonNull
  public final ImageView ivLoop;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final LinearLayout linearLayoutTab1;

  @NonNull
  public final LinearLayout llLoop;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llPositive;

  @NonNull
  public final LinearLayout llReverse;

  @NonNull
  public final LinearLayout one;

  /**
   * These two are plain android.widget.SeekBar instances, unlike the SeekBarExVView sliders used
   * by the other bindings in this package.
   */
  @NonNull
  public final SeekBar seekBarBrightNessSun;

  @NonNull
  public final SeekBar seekBarSpeedSun;

  @NonNull
  public final TextView textViewBrightNessSun;

  @NonNull
  public final TextView textViewSpeedSun;

  @NonNull
  public final TextView tvLoop;

  /**
   * Private, so the only way to get an instance is through bind, which supplies all eighteen views
   * non-null.
   */
  private FragmentModeDmxa1Binding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull ImageView ivLoop, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPositive, @NonNull ImageView ivReverse,
      @NonNull LinearLayout linearLayoutTab1, @NonNull LinearLayout llLoop,
      @NonNull LinearLayout llPause, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llPositive, @NonNull LinearLayout llReverse,
      @NonNull LinearLayout one, @NonNull SeekBar seekBarBrightNessSun,
      @NonNull SeekBar seekBarSpeedSun, @NonNull TextView textViewBrightNessSun,
      @NonNull TextView textViewSpeedSun, @NonNull TextView tvLoop) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivLoop = ivLoop;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPositive = ivPositive;
    this.ivReverse = ivReverse;
    this.linearLayoutTab1 = linearLayoutTab1;
    this.llLoop = llLoop;
    this.llPause = llPause;
    this.llPlay = llPlay;
    this.llPositive = llPositive;
    this.llReverse = llReverse;
    this.one = one;
    this.seekBarBrightNessSun = seekBarBrightNessSun;
    this.seekBarSpeedSun = seekBarSpeedSun;
    this.textViewBrightNessSun = textViewBrightNessSun;
    this.textViewSpeedSun = textViewSpeedSun;
    this.tvLoop = tvLoop;
  }

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentModeDmxa1Binding inflate(@NonNull LayoutInflater inflater) {
  // Inflates without a parent, so the root is left detached and gets no container layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentModeDmxa1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is given with attachToRoot false only so the inflater can create matching layout
  // params. Attaching happens below, which keeps the returned view as root rather than parent.
  View root = inflater.inflate(R.layout.fragment_mode_dmxa1, parent, false);
  if (attachToParent) {
    // parent is dereferenced only on this branch, so a null parent is allowed only when
    // attachToParent is false.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentModeDmxa1Binding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be reported.
  int id;
  // Any failed lookup leaves the block through break, skipping the return below and landing on the
  // throw that follows the block.
  missingId: {
    // The order of these lookups decides which id is reported when several are missing. For
    // example, a layout lacking both ivPlay and tvLoop reports ivPlay.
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

    id = R.id.ivPause;
    ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
    if (ivPause == null) {
      break missingId;
    }

    id = R.id.ivPlay;
    ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
    if (ivPlay == null) {
      break missingId;
    }

    id = R.id.ivPositive;
    ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
    if (ivPositive == null) {
      break missingId;
    }

    id = R.id.ivReverse;
    ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
    if (ivReverse == null) {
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

    id = R.id.llPause;
    LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
    if (llPause == null) {
      break missingId;
    }

    id = R.id.llPlay;
    LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
    if (llPlay == null) {
      break missingId;
    }

    id = R.id.llPositive;
    LinearLayout llPositive = ViewBindings.findChildViewById(rootView, id);
    if (llPositive == null) {
      break missingId;
    }

    id = R.id.llReverse;
    LinearLayout llReverse = ViewBindings.findChildViewById(rootView, id);
    if (llReverse == null) {
      break missingId;
    }

    id = R.id.one;
    LinearLayout one = ViewBindings.findChildViewById(rootView, id);
    if (one == null) {
      break missingId;
    }

    // Resource ids such as seekBarBrightNess_sun keep the underscore, while the field name drops
    // it and capitalises the next letter. Search the layout by the resource name, not the field
    // name.
    id = R.id.seekBarBrightNess_sun;
    SeekBar seekBarBrightNessSun = ViewBindings.findChildViewById(rootView, id);
    if (seekBarBrightNessSun == null) {
      break missingId;
    }

    id = R.id.seekBarSpeed_sun;
    SeekBar seekBarSpeedSun = ViewBindings.findChildViewById(rootView, id);
    if (seekBarSpeedSun == null) {
      break missingId;
    }

    id = R.id.textViewBrightNess_sun;
    TextView textViewBrightNessSun = ViewBindings.findChildViewById(rootView, id);
    if (textViewBrightNessSun == null) {
      break missingId;
    }

    id = R.id.textViewSpeed_sun;
    TextView textViewSpeedSun = ViewBindings.findChildViewById(rootView, id);
    if (textViewSpeedSun == null) {
      break missingId;
    }

    id = R.id.tvLoop;
    TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
    if (tvLoop == null) {
      break missingId;
    }

    // Reached only when every lookup above returned a view. The LinearLayout cast throws
    // ClassCastException if the layout root is some other type.
    return new FragmentModeDmxa1Binding((LinearLayout) rootView, gridView, ivLoop, ivPause, ivPlay,
        ivPositive, ivReverse, linearLayoutTab1, llLoop, llPause, llPlay, llPositive, llReverse,
        one, seekBarBrightNessSun, seekBarSpeedSun, textViewBrightNessSun, textViewSpeedSun, tvLoop);
  }
  // id still holds the value of the lookup that failed, and getResourceName converts it to its
  // package:type/entry form for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
