/*
 * Binds the xx_layout_recy_empty layout: a RelativeLayout root holding an ImageView and a
 * TextView, exposed as final fields. Inflation goes through either inflate overload into bind,
 * which may also take a root inflated elsewhere. An instance exists only once both children are
 * found.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class XxLayoutRecyEmptyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvEmptyTip;

    private XxLayoutRecyEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull TextView tvEmptyTip) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvEmptyTip = tvEmptyTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxLayoutRecyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxLayoutRecyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned detached even when parent is given, so bind always sees the layout
        // root. With attachToParent true the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.xx_layout_recy_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxLayoutRecyEmptyBinding bind(@NonNull View rootView) {
          int id;
          missingId:
          {
                    id = R.id.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView == null) {
                    break missingId;
                }

                    id = R.id.tv_empty_tip;
                TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
                if (tvEmptyTip == null) {
                    break missingId;
                }

                return new XxLayoutRecyEmptyBinding((RelativeLayout) rootView, imageView, tvEmptyTip);
        }
        // Reached only by a break, when id holds the id that failed. For example, it holds
        // R.id.tv_empty_tip when the image is present but the text is not, and that resource name
        // goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
