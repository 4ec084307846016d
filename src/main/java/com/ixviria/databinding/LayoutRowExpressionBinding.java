/*
 * Binds layout_row_expression, whose root is itself an ImageView. There are no child lookups, and
 * the one public view field is that root. inflate builds the view and passes it to bind, which
 * only checks for null and casts.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviria.R;

/**
 * A view binding traducing the layout file layout_row_expression
 */
public final class LayoutRowExpressionBinding implements ViewBinding {
    /**
     * The root view of the current layout file
     */
    private final ImageView rootView;

    /**
     * The ImageView with id ivExpression
     */
    public final ImageView ivExpression;

    /**
     * Constructor
     */
    private LayoutRowExpressionBinding(ImageView rootView, ImageView ivExpression) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutRowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRowExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup viewGroup, boolean b) {
        View root = inflater.inflate(R.layout.layout_row_expression, viewGroup, false);
        if (b) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRowExpressionBinding bind(@NonNull View rootView) {
        // With no id lookup that could fail first, bind checks for null itself and reports it by
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ivExpression and rootView hold the same object. A root that is not an ImageView fails
        // here with a ClassCastException.
        ImageView ivExpression = (ImageView) rootView;

        return new LayoutRowExpressionBinding((ImageView) rootView, ivExpression);
    }
}
