/*
 * Collects the views of layout_title_back: a RelativeLayout root with nineteen bound descendants.
 * These are three ImageViews, one LinearLayout, two RadioButtons, a SegmentedRadioGroup and twelve
 * TextViews. Both inflate overloads end in bind, which looks up those nineteen views one by one
 * and passes them to the private constructor in declaration order. A single missing id makes bind
 * throw a NullPointerException naming it, so a caller gets either a binding with all fields set or
 * none. The binding only holds references and sets no listeners or state on the views.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.ixviria.R;

/**
 * A view binding traducing the layout file layout_title_back
 */
public final class LayoutTitleBackBinding implements ViewBinding {
    /**
     * The root view of the current layout file
     */
    private final RelativeLayout rootView;

    /**
     * The ImageView with id imageViewIM
     */
    public final ImageView imageViewIM;

    /**
     * The ImageView with id ivBack
     */
    public final ImageView ivBack;

    /**
     * The TextView with id ivHelp
     */
    public final TextView ivHelp;

    /**
     * The ImageView with id ivRefresh
     */
    public final ImageView ivRefresh;

    /**
     * The LinearLayout with id ll_tab_item
     */
    public final LinearLayout llTabItem;

    /**
     * The RadioButton with id rbDevice
     */
    public final RadioButton rbDevice;

    /**
     * The RadioButton with id rbGroup
     */
    public final RadioButton rbGroup;

    /**
     * The SegmentedRadioGroup with id segmentModeTop
     */
    public final SegmentedRadioGroup segmentModeTop;

    /**
     * The TextView with id tvAdvisory
     */
    public final TextView tvAdvisory;

    /**
     * The TextView with id tvAdvisoryLine
     */
    public final TextView tvAdvisoryLine;

    /**
     * The TextView with id tvConnect
     */
    public final TextView tvConnect;

    /**
     * The TextView with id tvConnectLine
     */
    public final TextView tvConnectLine;

    /**
     * The TextView with id tvHot
     */
    public final TextView tvHot;

    /**
     * The TextView with id tvHotLine
     */
    public final TextView tvHotLine;

    /**
     * The TextView with id tvOther
     */
    public final TextView tvOther;

    /**
     * The TextView with id tvOtherLine
     */
    public final TextView tvOtherLine;

    /**
     * The TextView with id tvSuggest
     */
    public final TextView tvSuggest;

    /**
     * The TextView with id tvSuggestLine
     */
    public final TextView tvSuggestLine;

    /**
     * The TextView with id tvTitle
     */
    public final TextView tvTitle;

    /**
     * Constructor
     */
    private LayoutTitleBackBinding(RelativeLayout rootView, ImageView imageViewIM, ImageView ivBack,
            TextView ivHelp, ImageView ivRefresh, LinearLayout llTabItem, RadioButton rbDevice,
            RadioButton rbGroup, SegmentedRadioGroup segmentModeTop, TextView tvAdvisory, TextView
            tvAdvisoryLine, TextView tvConnect, TextView tvConnectLine, TextView tvHot, TextView
            tvHotLine, TextView tvOther, TextView tvOtherLine, TextView tvSuggest, TextView
            tvSuggestLine, TextView tvTitle) {
        // The constructor takes twenty views in one positional list. Many of them are TextViews,
        // so swapping two arguments in the call from bind would still compile, and the order there
        // must match this parameter list.
        this.rootView = rootView;
        this.imageViewIM = imageViewIM;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivRefresh = ivRefresh;
        this.llTabItem = llTabItem;
        this.rbDevice = rbDevice;
        this.rbGroup = rbGroup;
        this.segmentModeTop = segmentModeTop;
        this.tvAdvisory = tvAdvisory;
        this.tvAdvisoryLine = tvAdvisoryLine;
        this.tvConnect = tvConnect;
        this.tvConnectLine = tvConnectLine;
        this.tvHot = tvHot;
        this.tvHotLine = tvHotLine;
        this.tvOther = tvOther;
        this.tvOtherLine = tvOtherLine;
        this.tvSuggest = tvSuggest;
        this.tvSuggestLine = tvSuggestLine;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same RelativeLayout given to bind, so changes made through it affect the live
     * hierarchy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the caller adds getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBackBinding inflate(@NonNull LayoutInflater inflater, @
            Nullable ViewGroup viewGroup, boolean b) {
        // viewGroup only provides layout params to the inflater. Attaching happens in the next
        // step and needs a non-null viewGroup whenever b is true.
        View root = inflater.inflate(R.layout.layout_title_back, viewGroup, false);
        if (b) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBackBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break out of this block leaves the missing
        // view's id in place for the error message after it. Lookups run in declaration order, so
        // when several views are absent the earliest one listed is reported.
        missingId: {
            id = R.id.imageViewIM;
            ImageView imageViewIM = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIM == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // ivHelp is bound as a TextView, unlike the ImageViews around it. The layout must put
            // a TextView or subclass under this id, otherwise the assignment fails with a
            // ClassCastException.
            id = R.id.ivHelp;
            TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ll_tab_item;
            LinearLayout llTabItem = ViewBindings.findChildViewById(rootView, id);
            if (llTabItem == null) {
                break missingId;
            }

            // rbDevice, rbGroup and segmentModeTop are resolved independently. bind does not check
            // that the two RadioButtons sit inside that group, and it leaves checked state as the
            // layout defines it.
            id = R.id.rbDevice;
            RadioButton rbDevice = ViewBindings.findChildViewById(rootView, id);
            if (rbDevice == null) {
                break missingId;
            }

            id = R.id.rbGroup;
            RadioButton rbGroup = ViewBindings.findChildViewById(rootView, id);
            if (rbGroup == null) {
                break missingId;
            }

            id = R.id.segmentModeTop;
            // The lookup result is cast to SegmentedRadioGroup on assignment, so the layout must
            // declare that class or a subclass under segmentModeTop.
            SegmentedRadioGroup segmentModeTop = ViewBindings.findChildViewById(rootView, id);
            if (segmentModeTop == null) {
                break missingId;
            }

            // The ten TextViews from tvAdvisory to tvSuggestLine come in pairs such as tvHot and
            // tvHotLine, and each is looked up on its own. A missing partner fails the whole bind
            // like any other view.
            id = R.id.tvAdvisory;
            TextView tvAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvisory == null) {
                break missingId;
            }

            id = R.id.tvAdvisoryLine;
            TextView tvAdvisoryLine = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvisoryLine == null) {
                break missingId;
            }

            id = R.id.tvConnect;
            TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tvConnectLine;
            TextView tvConnectLine = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectLine == null) {
                break missingId;
            }

            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvHotLine;
            TextView tvHotLine = ViewBindings.findChildViewById(rootView, id);
            if (tvHotLine == null) {
                break missingId;
            }

            id = R.id.tvOther;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tvOtherLine;
            TextView tvOtherLine = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLine == null) {
                break missingId;
            }

            id = R.id.tvSuggest;
            TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggest == null) {
                break missingId;
            }

            id = R.id.tvSuggestLine;
            TextView tvSuggestLine = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestLine == null) {
                break missingId;
            }

            // tvTitle is checked last, so it is reported only when all eighteen earlier views were
            // found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The RelativeLayout cast throws a
            // ClassCastException if the root has another type.
            return new LayoutTitleBackBinding((RelativeLayout) rootView, imageViewIM, ivBack,
                    ivHelp, ivRefresh, llTabItem, rbDevice, rbGroup, segmentModeTop, tvAdvisory,
                    tvAdvisoryLine, tvConnect, tvConnectLine, tvHot, tvHotLine, tvOther,
                    tvOtherLine, tvSuggest, tvSuggestLine, tvTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name; for example, a
        // missing tvHot yields a message ending in id/tvHot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
