/*
 * Holds the SeekBarView and the label TextView of the xx_view_seekbar_ex_v layout, together with
 * its LinearLayout root. inflate creates the tree and delegates to bind. bind requires both child
 * IDs to be present below the root, and otherwise throws a NullPointerException naming the first
 * absent one.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SeekBarView;

public final class XxViewSeekbarExVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBarView seekBar;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private XxViewSeekbarExVBinding(@NonNull LinearLayout rootView, @NonNull SeekBarView seekBar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxViewSeekbarExVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxViewSeekbarExVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; with true it must be set, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.xx_view_seekbar_ex_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxViewSeekbarExVBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // seekBar is searched first, so if both views are missing the message names seekBar rather
    // than tvLabel.
    missingId: {
      id = R.id.seekBar;
      SeekBarView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new XxViewSeekbarExVBinding((LinearLayout) rootView, seekBar, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
