/*
 * Shows mode list page index 4, the fifth of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 5 页
 */
public class Fragment_5 extends ModeTabFragment {

    public Fragment_5() {
        super(4);
    }
}
