/*
 * Shows a short toast from a string resource, and converts between a packed color int and its red,
 * green and blue parts, with alpha dropped.
 */
package com.common.uitl;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

public class Tool {

    public static void ToastShow(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 颜色拆成 {r, g, b}
     */
    public static int[] getRGB(int color) {
        int[] rgb = new int[3];
        getRGB2Array(color, rgb);
        return rgb;
    }

    /**
     * 颜色拆成 r, g, b 写入 rgb[0..2]
     */
    public static void getRGB2Array(int color, int[] rgb) {
        // The caller's array needs at least three slots, and each written value is 0..255.
        rgb[0] = Color.red(color);
        rgb[1] = Color.green(color);
        rgb[2] = Color.blue(color);
    }

    public static int makeRGB(int red, int green, int blue) {
        return Color.rgb(red, green, blue);
    }
}
