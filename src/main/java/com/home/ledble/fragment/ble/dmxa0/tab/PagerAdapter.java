/*
 * Serves a fixed list of fragments to a ViewPager, one page per list element, in list order.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 模式分类页的 ViewPager 适配器
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list;

    public PagerAdapter(FragmentManager fm, List<Fragment> list) {
        // With this behavior only the page on screen moves to the resumed state, and its
        // neighbours stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
