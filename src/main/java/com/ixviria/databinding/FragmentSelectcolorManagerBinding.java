/*
 * Wraps the fragment_selectcolor_manager layout so callers get typed, non-null references to its
 * two LinearLayouts, six ColorItemButtom views and the SelectColorView instead of calling
 * findViewById themselves. Both inflate overloads end in bind, which looks up each view by ID and
 * only then builds the holder through the private constructor. So an instance exists only after
 * every listed view has been found. Its root must be a RelativeLayout.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.ColorItemButtom;
import com.obvara._core.views.SelectColorView;

public final class FragmentSelectcolorManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind searched, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRing;

  @NonNull
  public final ColorItemButtom mmBlue;

  @NonNull
  public final ColorItemButtom mmGreen;

  @NonNull
  public final ColorItemButtom mmPurple;

  @NonNull
  public final ColorItemButtom mmRed;

  @NonNull
  public final ColorItemButtom mmWhite;

  @NonNull
  public final ColorItemButtom mmYellow;

  @NonNull
  public final SelectColorView selectColorView;

  @NonNull
  public final LinearLayout viewColors;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. All fields are final, so the holder never changes after construction.
   */
  private FragmentSelectcolorManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRing, @NonNull ColorItemButtom mmBlue,
      @NonNull ColorItemButtom mmGreen, @NonNull ColorItemButtom mmPurple,
      @NonNull ColorItemButtom mmRed, @NonNull ColorItemButtom mmWhite,
      @NonNull ColorItemButtom mmYellow, @NonNull SelectColorView selectColorView,
      @NonNull LinearLayout viewColors) {
    this.rootView = rootView;
    this.llRing = llRing;
    this.mmBlue = mmBlue;
    this.mmGreen = mmGreen;
    this.mmPurple = mmPurple;
    this.mmRed = mmRed;
    this.mmWhite = mmWhite;
    this.mmYellow = mmYellow;
    this.selectColorView = selectColorView;
    this.viewColors = viewColors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectcolorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so the layout's own
    // root width and height attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectcolorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below so that this call returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_selectcolor_manager, parent, false);
    // When attachToParent is true the parent must not be null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectcolorManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id naming the first
    // missing view, and views after it are never searched.
    missingId: {
      id = R.id.llRing;
      LinearLayout llRing = ViewBindings.findChildViewById(rootView, id);
      if (llRing == null) {
        break missingId;
      }

      id = R.id.mm_blue;
      ColorItemButtom mmBlue = ViewBindings.findChildViewById(rootView, id);
      if (mmBlue == null) {
        break missingId;
      }

      id = R.id.mm_green;
      ColorItemButtom mmGreen = ViewBindings.findChildViewById(rootView, id);
      if (mmGreen == null) {
        break missingId;
      }

      id = R.id.mm_purple;
      ColorItemButtom mmPurple = ViewBindings.findChildViewById(rootView, id);
      if (mmPurple == null) {
        break missingId;
      }

      id = R.id.mm_red;
      ColorItemButtom mmRed = ViewBindings.findChildViewById(rootView, id);
      if (mmRed == null) {
        break missingId;
      }

      id = R.id.mm_white;
      ColorItemButtom mmWhite = ViewBindings.findChildViewById(rootView, id);
      if (mmWhite == null) {
        break missingId;
      }

      id = R.id.mm_yellow;
      ColorItemButtom mmYellow = ViewBindings.findChildViewById(rootView, id);
      if (mmYellow == null) {
        break missingId;
      }

      id = R.id.selectColorView;
      SelectColorView selectColorView = ViewBindings.findChildViewById(rootView, id);
      if (selectColorView == null) {
        break missingId;
      }

      id = R.id.viewColors;
      LinearLayout viewColors = ViewBindings.findChildViewById(rootView, id);
      if (viewColors == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout; any other root type fails here with ClassCastException rather than the
      // missing-view error.
      return new FragmentSelectcolorManagerBinding((RelativeLayout) rootView, llRing, mmBlue,
          mmGreen, mmPurple, mmRed, mmWhite, mmYellow, selectColorView, viewColors);
    }
    // Example: if mm_red is absent, the four earlier checks pass, id still holds R.id.mm_red, and
    // the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
