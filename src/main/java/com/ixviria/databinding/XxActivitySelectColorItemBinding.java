/*
 * Binds the xx_activity_select_color_item layout, a LinearLayout root holding a Button, a
 * LinearLayout and a SelectColorView, to typed fields; bind resolves the three children by id and
 * throws on the first one absent, so every instance has all of them.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SelectColorView;

public final class XxActivitySelectColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llBtnLine1;

  @NonNull
  public final SelectColorView selectColorView;

  private XxActivitySelectColorItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llBtnLine1, @NonNull SelectColorView selectColorView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llBtnLine1 = llBtnLine1;
    this.selectColorView = selectColorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxActivitySelectColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxActivitySelectColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, and throws
    // NullPointerException for a null parent with attachToParent true.
    View root = inflater.inflate(R.layout.xx_activity_select_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxActivitySelectColorItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order is btn_ok, ll_btn_line_1, selectColorView; with btn_ok missing, the break happens at
    // once and the message names btn_ok.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_btn_line_1;
      LinearLayout llBtnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLine1 == null) {
        break missingId;
      }

      id = R.id.selectColorView;
      // A view with this id that is not a SelectColorView makes the assignment throw
      // ClassCastException instead of the missing-id error.
      SelectColorView selectColorView = ViewBindings.findChildViewById(rootView, id);
      if (selectColorView == null) {
        break missingId;
      }

      return new XxActivitySelectColorItemBinding((LinearLayout) rootView, btnOk, llBtnLine1,
          selectColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
