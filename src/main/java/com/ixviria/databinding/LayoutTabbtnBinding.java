/*
 * Exposes the views of layout_tabbtn: a RelativeLayout root with two ImageViews, two LinearLayouts
 * and three TextViews. inflate, with or without a parent, produces the root and hands it to bind,
 * and bind may also be called directly on an existing tree. bind looks up all seven views in a
 * fixed order and stops at the first missing one, throwing a NullPointerException that carries its
 * resource name. A binding that is returned therefore has every field set.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

/**
 * A view binding traducing the layout file layout_tabbtn
 */
public final class LayoutTabbtnBinding implements ViewBinding {
    /**
     * The root view of the current layout file
     */
    private final RelativeLayout rootView;

    /**
     * The ImageView with id ivTabImage
     */
    public final ImageView ivTabImage;

    /**
     * The ImageView with id ivTabImage_above
     */
    public final ImageView ivTabImageAbove;

    /**
     * The LinearLayout with id llAbove
     */
    public final LinearLayout llAbove;

    /**
     * The LinearLayout with id llBelow
     */
    public final LinearLayout llBelow;

    /**
     * The TextView with id tvCount
     */
    public final TextView tvCount;

    /**
     * The TextView with id tvTabName
     */
    public final TextView tvTabName;

    /**
     * The TextView with id tvTabName_above
     */
    public final TextView tvTabNameAbove;

    /**
     * Constructor
     */
    private LayoutTabbtnBinding(RelativeLayout rootView, ImageView ivTabImage, ImageView
            ivTabImageAbove, LinearLayout llAbove, LinearLayout llBelow, TextView tvCount,
            TextView tvTabName, TextView tvTabNameAbove) {
        // The fields are final and assigned once, so the binding keeps pointing at the views of
        // the tree it was bound to.
        this.rootView = rootView;
        this.ivTabImage = ivTabImage;
        this.ivTabImageAbove = ivTabImageAbove;
        this.llAbove = llAbove;
        this.llBelow = llBelow;
        this.tvCount = tvCount;
        this.tvTabName = tvTabName;
        this.tvTabNameAbove = tvTabNameAbove;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTabbtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup viewGroup, boolean b) {
        // attachToRoot is false here because attaching is handled by addView below, only when b is
        // true. viewGroup must then be non-null.
        View root = inflater.inflate(R.layout.layout_tabbtn, viewGroup, false);
        if (b) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabbtnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so a break leaves it holding the failing id. For example,
        // if only llBelow is absent, the first three lookups succeed, the fourth returns null, and
        // the message names llBelow.
        missingId: {
            id = R.id.ivTabImage;
            ImageView ivTabImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTabImage == null) {
                break missingId;
            }

            id = R.id.ivTabImage_above;
            // A view with this id that is not an ImageView causes a ClassCastException at this
            // assignment rather than the missing-view error.
            ImageView ivTabImageAbove = ViewBindings.findChildViewById(rootView, id);
            if (ivTabImageAbove == null) {
                break missingId;
            }

            id = R.id.llAbove;
            LinearLayout llAbove = ViewBindings.findChildViewById(rootView, id);
            if (llAbove == null) {
                break missingId;
            }

            id = R.id.llBelow;
            LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
            if (llBelow == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvTabName;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            id = R.id.tvTabName_above;
            TextView tvTabNameAbove = ViewBindings.findChildViewById(rootView, id);
            if (tvTabNameAbove == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Another type passes every lookup and then fails
            // with a ClassCastException here.
            return new LayoutTabbtnBinding((RelativeLayout) rootView, ivTabImage, ivTabImageAbove,
                    llAbove, llBelow, tvCount, tvTabName, tvTabNameAbove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
