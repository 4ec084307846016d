/*
 * Converts between packed Android color ints, their four 0–255 channels and hex strings.
 */
package com.sydarex.fastlibrary.core.utils;

import android.graphics.Color;

public class ColorUtils {

    public static ARGB colorToARGB(int color) {
        ARGB argb = new ARGB();
        argb.a = Color.alpha(color);
        argb.r = Color.red(color);
        argb.g = Color.green(color);
        argb.b = Color.blue(color);
        return argb;
    }

    /**
     * "#RRGGBB" / "RRGGBB" / "#AARRGGBB"
     */
    public static int hexToColor(String hex) {
        // Color.parseColor needs the leading '#', so bare hex gets one. Malformed text still makes
        // it throw IllegalArgumentException.
        if (!hex.startsWith("#")) hex = "#" + hex;
        return Color.parseColor(hex);
    }

    public static class ARGB {
        public int a;
        public int r;
        public int g;
        public int b;

        public static int makeRGB(int r, int g, int b) {
            // Color.rgb sets alpha to 255, so the result is opaque.
            return Color.rgb(r, g, b);
        }
    }
}
