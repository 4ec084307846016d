/*
 * Binds the fragment_tim_smar layout, giving callers its two RadioButtons, SegmentedRadioGroup,
 * ListView, TextView and the surrounding LinearLayouts and RelativeLayouts as public final fields.
 * Inflation through either overload ends in bind. bind resolves the ten views by ID in a fixed
 * order and stops at the first one it cannot find. The finished holder is immutable and is tied to
 * a RelativeLayout root returned by getRoot.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.ixviria.R;

public final class FragmentTimSmarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton changeButton111;

  @NonNull
  public final RadioButton changeButton222;

  /**
   * Typed as SegmentedRadioGroup, so the view found at this ID in bind is assigned to that type. A
   * view of another class at this ID would fail on that assignment instead of producing the
   * missing-view message.
   */
  @NonNull
  public final SegmentedRadioGroup changeButton333;

  @NonNull
  public final LinearLayout linearLayoutTimerLine;

  @NonNull
  public final ListView listItem;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final TextView timesure;

  private FragmentTimSmarBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton changeButton111, @NonNull RadioButton changeButton222,
      @NonNull SegmentedRadioGroup changeButton333, @NonNull LinearLayout linearLayoutTimerLine,
      @NonNull ListView listItem, @NonNull LinearLayout ll11, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull TextView timesure) {
    this.rootView = rootView;
    this.changeButton111 = changeButton111;
    this.changeButton222 = changeButton222;
    this.changeButton333 = changeButton333;
    this.linearLayoutTimerLine = linearLayoutTimerLine;
    this.listItem = listItem;
    this.ll11 = ll11;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.timesure = timesure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimSmarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root; the root's
    // size attributes take effect only once it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimSmarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment set to false. This call
    // therefore returns the inflated root itself rather than the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_tim_smar, parent, false);
    // A true flag requires a non-null parent, since the root is added to it here before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimSmarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it set to the first view that was not
    // found. Views later in the order are never searched.
    missingId: {
      id = R.id.changeButton111;
      RadioButton changeButton111 = ViewBindings.findChildViewById(rootView, id);
      if (changeButton111 == null) {
        break missingId;
      }

      id = R.id.changeButton222;
      RadioButton changeButton222 = ViewBindings.findChildViewById(rootView, id);
      if (changeButton222 == null) {
        break missingId;
      }

      id = R.id.changeButton333;
      SegmentedRadioGroup changeButton333 = ViewBindings.findChildViewById(rootView, id);
      if (changeButton333 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine;
      LinearLayout linearLayoutTimerLine = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      // rl_4, rl_5 and rl_6 are looked up one after another. If rl_5 is missing, rl_6 is never
      // searched and the error names rl_5.
      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.timesure;
      TextView timesure = ViewBindings.findChildViewById(rootView, id);
      if (timesure == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentTimSmarBinding((RelativeLayout) rootView, changeButton111, changeButton222,
          changeButton333, linearLayoutTimerLine, listItem, ll11, rl4, rl5, rl6, timesure);
    }
    // Example: with changeButton111 and changeButton222 present but changeButton333 absent, the
    // third check breaks out. id then equals R.id.changeButton333, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
