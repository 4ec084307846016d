/*
 * Wraps the xx_view_seekbar_ex layout in a typed holder: a LinearLayout root, and below it an
 * icon, a SeekBarView and two text views. Inflation and binding follow one path. inflate builds
 * the tree, then bind looks up the four child IDs in order and either stores them all or throws.
 * The holder is immutable after construction, so pointing at other views means calling bind again
 * on a view tree.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SeekBarView;

public final class XxViewSeekbarExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final SeekBarView seekBar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private XxViewSeekbarExBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull SeekBarView seekBar, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.seekBar = seekBar;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static XxViewSeekbarExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxViewSeekbarExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_view_seekbar_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxViewSeekbarExBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block ends at the first missing view. For example, if seekBar is found but
    // tvLabel is not, id still holds R.id.tvLabel when control jumps to the throw, and tv_title is
    // never searched.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is not checked before this point; a layout with a root other than
      // LinearLayout fails here with ClassCastException.
      return new XxViewSeekbarExBinding((LinearLayout) rootView, ivTitle, seekBar, tvLabel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
