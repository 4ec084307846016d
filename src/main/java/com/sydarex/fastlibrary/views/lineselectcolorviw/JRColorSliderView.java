/*
 * A grid of colour swatch buttons that takes a list of ColorItems and hands them out by tag order.
 * refreshColor gives the entry at index i to the button tagged with the string of i + 1. It then
 * rewires that button's events to onEventCallback and adds the zero-based index.
 */
package com.sydarex.fastlibrary.views.lineselectcolorviw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.databinding.JrViewColorsliderBinding;
import com.sydarex.fastlibrary.views.model.ColorItem;

import java.util.List;

public class JRColorSliderView extends GridLayout {

    /**
     * A no-op default, so forwarded events never reach a null callback; the Integer is the
     * button's zero-based position.
     */
    public CallbackX3<JRColorSliderItemButton, JRColorSliderItemButton.Event, Integer> onEventCallback = new CallbackX3<JRColorSliderItemButton, JRColorSliderItemButton.Event, Integer>() {
        @Override
        public void call(JRColorSliderItemButton jrColorSliderItemButton, JRColorSliderItemButton.Event event, Integer integer) {
        }
    };

    public JRColorSliderView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public JRColorSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public JRColorSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public JRColorSliderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private JrViewColorsliderBinding vs;

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        vs = JrViewColorsliderBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setColorItems(List<ColorItem> colorItems) {
        refreshColor(colorItems);
    }

    private void refreshColor(List<ColorItem> colors) {
        // The count of views under the root only bounds the loop; buttons are found by tag, not by
        // their position in this list.
        List<View> views = ViewUtils.getAllChildView(vs.getRoot());
        for (int i = 0; i < views.size(); i++) {
            // Tags are strings counted from one: for i = 0 the expression evaluates as (0 + 1) +
            // "" and finds the view tagged "1".
            View childAt = vs.getRoot().findViewWithTag(i + 1 + "");
            if (childAt instanceof JRColorSliderItemButton) {
                // A tagged view that is not a JRColorSliderItemButton is skipped; a null item from
                // the list makes the button show its neutral image.
                ColorItem colorItem = ListEx.safeGet(colors, i);
                JRColorSliderItemButton view = (JRColorSliderItemButton) childAt;
                view.setColorItem(colorItem);
                // Copied into a local because the anonymous callback can only capture effectively
                // final values; each refresh replaces the button's earlier callback.
                int finalTag = i;
                view.onEventCallback = new CallbackX2<JRColorSliderItemButton, JRColorSliderItemButton.Event>() {
                    @Override
                    public void call(JRColorSliderItemButton jrColorSliderItemButton, JRColorSliderItemButton.Event event) {
                        onEventCallback.call(jrColorSliderItemButton, event, finalTag);
                    }
                };
            }
        }
    }
}
