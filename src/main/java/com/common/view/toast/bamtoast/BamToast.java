/*
 * Shows a short-duration toast with the given text in one static call.
 */
package com.common.view.toast.bamtoast;

import android.content.Context;
import android.widget.Toast;

public class BamToast {

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
