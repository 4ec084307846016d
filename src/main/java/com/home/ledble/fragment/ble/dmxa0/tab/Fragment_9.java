/*
 * Shows mode list page index 8, the ninth of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 9 页
 */
public class Fragment_9 extends ModeTabFragment {

    public Fragment_9() {
        super(8);
    }
}
