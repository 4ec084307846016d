/*
 * Shows mode list page index 5, the sixth of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 6 页
 */
public class Fragment_6 extends ModeTabFragment {

    public Fragment_6() {
        super(5);
    }
}
