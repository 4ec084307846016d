/*
 * Binds the xx_layout_select_item layout: a LinearLayout root with four ImageViews and one
 * TextView exposed as final fields. Either inflate overload inflates and passes the root to bind,
 * and bind may also wrap a root from elsewhere. bind looks each child up in a fixed order and
 * throws at the first absent one, so no partly filled instance is ever returned.
 */
package com.sydarex.fastlibrary.databinding;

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

import com.sydarex.fastlibrary.R;

public final class XxLayoutSelectItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelectN;

    @NonNull
    public final ImageView ivSelectN1;

    @NonNull
    public final ImageView ivSelectS;

    @NonNull
    public final ImageView ivSelectS1;

    @NonNull
    public final TextView tvTitle;

    private XxLayoutSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectN, @NonNull ImageView ivSelectN1, @NonNull ImageView ivSelectS, @NonNull ImageView ivSelectS1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelectN = ivSelectN;
        this.ivSelectN1 = ivSelectN1;
        this.ivSelectS = ivSelectS;
        this.ivSelectS1 = ivSelectS1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root itself, which bind needs. parent
        // serves only for layout params, and a true attachToParent adds the root by hand,
        // requiring a non-null parent.
        View root = inflater.inflate(R.layout.xx_layout_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxLayoutSelectItemBinding bind(@NonNull View rootView) {
          // Tracks the id being looked up. The lookups run iv_select_n, iv_select_n_1,
          // iv_select_s, iv_select_s_1, tv_title, and a null result breaks out with id still set.
          // So if the first two images exist but iv_select_s does not, the error names
          // iv_select_s.
          int id;
          missingId:
          {
                    id = R.id.iv_select_n;
                ImageView ivSelectN = ViewBindings.findChildViewById(rootView, id);
                if (ivSelectN == null) {
                    break missingId;
                }

                    id = R.id.iv_select_n_1;
                ImageView ivSelectN1 = ViewBindings.findChildViewById(rootView, id);
                if (ivSelectN1 == null) {
                    break missingId;
                }

                    id = R.id.iv_select_s;
                ImageView ivSelectS = ViewBindings.findChildViewById(rootView, id);
                if (ivSelectS == null) {
                    break missingId;
                }

                    id = R.id.iv_select_s_1;
                ImageView ivSelectS1 = ViewBindings.findChildViewById(rootView, id);
                if (ivSelectS1 == null) {
                    break missingId;
                }

                    id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                // All five lookups succeeded at this point. The cast throws ClassCastException if
                // the root is not a LinearLayout.
                return new XxLayoutSelectItemBinding((LinearLayout) rootView, ivSelectN, ivSelectN1, ivSelectS, ivSelectS1, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
