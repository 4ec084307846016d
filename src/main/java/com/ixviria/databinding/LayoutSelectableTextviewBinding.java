/*
 * Wraps layout_selectable_textview: a LinearLayout root holding two TextViews, tv_copy and
 * tv_select_all. Both inflate methods end in bind, which looks up the two children in turn. It
 * builds the binding only when both exist, and otherwise throws a NullPointerException naming the
 * first missing id.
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

/**
 * A view binding traducing the layout file layout_selectable_textview
 */
public final class LayoutSelectableTextviewBinding implements ViewBinding {
    /**
     * The root view of the current layout file
     */
    private final LinearLayout rootView;

    /**
     * The TextView with id tv_copy
     */
    public final TextView tvCopy;

    /**
     * The TextView with id tv_select_all
     */
    public final TextView tvSelectAll;

    /**
     * Constructor
     */
    private LayoutSelectableTextviewBinding(LinearLayout rootView, TextView tvCopy, TextView
            tvSelectAll) {
        this.rootView = rootView;
        this.tvCopy = tvCopy;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSelectableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectableTextviewBinding inflate(@NonNull LayoutInflater inflater, @
            Nullable ViewGroup viewGroup, boolean b) {
        // The parent, if given, only supplies layout params here. The root is added to viewGroup
        // solely when b is true, which then requires a non-null viewGroup.
        View root = inflater.inflate(R.layout.layout_selectable_textview, viewGroup, false);
        if (b) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectableTextviewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the shared error path after the block can name whichever
        // view was missing. With both absent, tv_copy is reported because it is checked first.
        missingId: {
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            return new LayoutSelectableTextviewBinding((LinearLayout) rootView, tvCopy,
                    tvSelectAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
