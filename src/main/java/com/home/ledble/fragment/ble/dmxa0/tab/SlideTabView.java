/*
 * Builds a horizontal row of text tabs tied to a ViewPager. initTab creates one tab per title, and
 * tapping a tab sets the pager page. A page-change listener calls select to recolor the tabs and
 * scroll the chosen one to the middle. setMaxCount must come before initTab, since tab width is
 * fixed when the tabs are built.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滑动的分类标签: 一屏最多显示 maxCount 个, 点击切换 ViewPager 的页, 翻页时高亮对应标签
 */
public class SlideTabView extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_NORMAL = Color.GRAY;

    private final LinearLayout container;
    private final List<TextView> tabs = new ArrayList<>();
    private float maxCount = 4;

    public SlideTabView(Context context) {
        this(context, null);
    }

    public SlideTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void initTab(List<String> titles, ViewPager viewPager) {
        container.removeAllViews();
        tabs.clear();
        // Before layout the view width is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Example: 1080 px wide with maxCount 4 gives 270 px tabs. A fractional count such as 4.5
        // leaves part of the next tab visible.
        int tabWidth = (int) (width / maxCount);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            container.addView(tab, new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Highlights the page already shown, since no page-change event fires for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        if (position >= 0 && position < tabs.size()) {
            TextView tab = tabs.get(position);
            // Centers the tab. With left 810, tab width 270 and view width 1080, the scroll is 810
            // - 405 = 405. The scroll view clamps values beyond its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
