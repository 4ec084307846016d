/*
 * Shows mode list page index 3, the fourth of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 4 页
 */
public class Fragment_4 extends ModeTabFragment {

    public Fragment_4() {
        super(3);
    }
}
