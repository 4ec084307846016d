/*
 * A device counts as a pad when its screen-size class is LARGE or above, so XLARGE counts too. The
 * mask drops the other screenLayout bits.
 */
package com.sydarex.fastlibrary.ex;

import android.app.Activity;
import android.content.res.Configuration;

public class ActivityEx {

    public static boolean isPad(Activity activity) {
        return (activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
