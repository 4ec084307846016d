/*
 * Static refresh-color hook for a SwipeRefreshLayout; its empty body leaves the layout unchanged.
 */
package com.sydarex.fastlibrary.appearance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutAppearance {
    public static void setRefreshColor(SwipeRefreshLayout swipe) {
    }
}
