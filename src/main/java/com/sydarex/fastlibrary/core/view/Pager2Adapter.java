/*
 * Feeds a ViewPager2 from a caller-supplied list of fragment and title pairs, where the page count
 * is the list size and each position maps to the entry at that index.
 */
package com.sydarex.fastlibrary.core.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class Pager2Adapter extends FragmentStateAdapter {

    private List<Data> dataList;

    public static class Data{
        public Fragment fragment;
        public String title;
    }

    public Pager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Data> dataList) {
        super(fragmentActivity);
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment instance instead of building a new one, so page n always
        // shows entry n.
        return dataList.get(position).fragment;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
