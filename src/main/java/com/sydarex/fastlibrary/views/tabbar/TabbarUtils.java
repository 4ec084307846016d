/*
 * Binds a row of tab views to fragments in one container of an activity. initTabbar looks up each
 * tab's view, drops tabs refused by a check callback, wires clicks through a click callback, adds
 * the remaining fragments, applies hidden flags and selects a default tab. clickTabbarItem
 * switches by selecting one tab's view and showing its fragment while hiding the others.
 * initTabbar must run first, because it sets the tab views and trims the shared list that
 * clickTabbarItem walks.
 */
package com.sydarex.fastlibrary.views.tabbar;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TabbarUtils {

    private final BaseActivity<?> activity;
    /**
     * This is the caller's list itself, not a copy: initTabbar removes refused tabs from it, so it
     * must be modifiable.
     */
    private List<TabData> dataList;

    public TabbarUtils(BaseActivity<?> activity, List<TabData> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public interface StateChangeEvent {
        void onShowEvent();

        void onHideEvent();
    }


    public void initTabbar(int containerId,
                           CallbackByReturn<TabData, Boolean> checkCall,
                           CallbackX2<TabData, Callback<?>> clickCall,
                           View view) {
        initTabbar(containerId, checkCall, clickCall, view, 0);
    }

    CallbackByReturn<TabData, Boolean> defCheckCall = new CallbackByReturn<TabData, Boolean>() {
        @Override
        public Boolean call(TabData tabData) {
            return true;
        }
    };

    /**
     * Proceeds at once: calling the given callback runs clickTabbarItem for that tab.
     */
    CallbackX2<TabData, Callback<?>> defClickTabbarItem = new CallbackX2<TabData, Callback<?>>() {
        @Override
        public void call(TabData tabData, Callback<?> callback) {
            callback.call(null);
        }
    };

    public void initTabbar(int containerId,
                           CallbackByReturn<TabData, Boolean> checkCall,
                           CallbackX2<TabData, Callback<?>> clickCall,
                           View view,
                           int defaultIndex) {
        if (checkCall == null) checkCall = defCheckCall;
        if (clickCall == null) clickCall = defClickTabbarItem;

        // Loops over a copy because refused tabs are removed from dataList inside the loop.
        for (TabData tabData : new ArrayList<>(dataList)) {
            tabData.setTabBarItem(view.findViewById(tabData.getId()));

            if (checkCall != null && !checkCall.call(tabData)) {
                tabData.getTabBarItem().setVisibility(View.GONE);
                dataList.remove(tabData);
                continue;
            }

            CallbackX2<TabData, Callback<?>> callback = clickCall;
            // A click does not switch directly; clickCall gets a callback that switches when
            // called, so it can delay or skip the switch.
            tabData.getTabBarItem().setOnClickListener(v -> callback.call(tabData, new Callback<Object>() {
                @Override
                public void call(Object o) {
                    clickTabbarItem(tabData);
                }
            }));

            tabData.getTabBarItem().setVisibility(View.VISIBLE);
        }

        // All kept fragments go into the same container in one transaction and stay added;
        // switching later only shows and hides them.
        FragmentTransaction ftn = activity.getSupportFragmentManager().beginTransaction();
        dataList
                .stream()
                .map(i -> i.getFragment())
                .forEach(i -> ftn.add(containerId, i));
        ftn.commit();

        for (TabData tabData : dataList) {
            tabData.getTabBarItem().setVisibility(tabData.hidden ? View.GONE : View.VISIBLE);
        }

        // defaultIndex counts in the filtered list: if the first tab was refused, index 0 selects
        // the original second one.
        clickTabbarItem(dataList.get(defaultIndex));
    }


    public void clickTabbarItem(TabData tab) {
        tab.getTabBarItem().setSelected(true);

        dataList
                .stream()
                .filter(i -> i != tab)
                .forEach(i -> i.getTabBarItem().setSelected(false));

        FragmentTransaction fTransaction = activity.getSupportFragmentManager().beginTransaction();
        fTransaction.show(tab.getFragment());
        dataList
                .stream()
                .filter(i -> i != tab)
                .forEach(i -> fTransaction.hide(i.getFragment()));

        fTransaction.commit();
    }
}
