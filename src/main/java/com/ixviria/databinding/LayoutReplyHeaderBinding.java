/*
 * Holds typed references to the views of layout_reply_header: a LinearLayout root with a GridView,
 * two SelectableTextViews and six TextViews. Both inflate methods end in bind, and bind can also
 * be called directly on an existing view tree. bind resolves every child by id in a fixed order
 * and only then calls the private constructor, so a returned binding has every field set. A
 * missing view makes bind throw a NullPointerException that names its id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.selectabletext.SelectableTextView;
import com.ixviria.R;

/**
 * A view binding traducing the layout file layout_reply_header
 */
public final class LayoutReplyHeaderBinding implements ViewBinding {
    /**
     * The root view of the current layout file
     */
    private final LinearLayout rootView;

    /**
     * The GridView with id gvImage
     */
    public final GridView gvImage;

    /**
     * The TextView with id tvAuthor
     */
    public final TextView tvAuthor;

    /**
     * The TextView with id tv_comment
     */
    public final TextView tvComment;

    /**
     * The SelectableTextView with id tvCommentContent
     */
    public final SelectableTextView tvCommentContent;

    /**
     * The SelectableTextView with id tvCommentTitle
     */
    public final SelectableTextView tvCommentTitle;

    /**
     * The TextView with id tvCount
     */
    public final TextView tvCount;

    /**
     * The TextView with id tvDate
     */
    public final TextView tvDate;

    /**
     * The TextView with id tvFloorHost
     */
    public final TextView tvFloorHost;

    /**
     * The TextView with id tv_say
     */
    public final TextView tvSay;

    /**
     * Constructor
     */
    private LayoutReplyHeaderBinding(LinearLayout rootView, GridView gvImage, TextView tvAuthor,
            TextView tvComment, SelectableTextView tvCommentContent, SelectableTextView
            tvCommentTitle, TextView tvCount, TextView tvDate, TextView tvFloorHost, TextView
            tvSay) {
        this.rootView = rootView;
        this.gvImage = gvImage;
        this.tvAuthor = tvAuthor;
        this.tvComment = tvComment;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentTitle = tvCommentTitle;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvFloorHost = tvFloorHost;
        this.tvSay = tvSay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * viewGroup is passed to the inflater only so the root's layout attributes are resolved
     * against it, while attaching is decided separately by b. When b is true, viewGroup must be
     * non-null because addView is called on it directly.
     */
    @NonNull
    public static LayoutReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup viewGroup, boolean b) {
        View root = inflater.inflate(R.layout.layout_reply_header, viewGroup, false);
        if (b) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout. A root of another type passes every
     * lookup and then fails with a ClassCastException at the constructor call.
     */
    @NonNull
    public static LayoutReplyHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. id is assigned before
        // each lookup, so after a break it still holds the id that was not found. With several
        // views missing, only the first in this order is reported: if tvAuthor and tvDate are both
        // absent, the message names tvAuthor.
        missingId: {
            id = R.id.gvImage;
            // If a view with this id exists but is not a GridView, the cast on assignment throws a
            // ClassCastException instead of taking the missing-view path. The same holds for the
            // SelectableTextView lookups below.
            GridView gvImage = ViewBindings.findChildViewById(rootView, id);
            if (gvImage == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCommentContent;
            SelectableTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tvCommentTitle;
            SelectableTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTitle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFloorHost;
            TextView tvFloorHost = ViewBindings.findChildViewById(rootView, id);
            if (tvFloorHost == null) {
                break missingId;
            }

            id = R.id.tv_say;
            TextView tvSay = ViewBindings.findChildViewById(rootView, id);
            if (tvSay == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views.
            return new LayoutReplyHeaderBinding((LinearLayout) rootView, gvImage, tvAuthor,
                    tvComment, tvCommentContent, tvCommentTitle, tvCount, tvDate, tvFloorHost,
                    tvSay);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // carries a readable id name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
