/*
 * Carries one tab's state for TabbarUtils: the view id, the view later found by that id, its
 * fragment, a hidden flag and a list of role names, all as public fields with accessors.
 */
package com.sydarex.fastlibrary.views.tabbar;

import android.view.View;

import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.core.base.BaseFragment;

import java.util.List;

public class TabData<T_View extends View> {
    public int id;
    public T_View tabBarItem;

    public BaseFragment fragment;

    /**
     * initTabbar applies this only after its filtering step, and a hidden tab keeps its fragment
     * added.
     */
    public boolean hidden;
    public List<String> roles = ListEx.asList();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public T_View getTabBarItem() {
        return tabBarItem;
    }

    public void setTabBarItem(T_View tabBarItem) {
        this.tabBarItem = tabBarItem;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
}
