/*
 * Linear mapping between ranges, plus a fixed shortcut from 0–100 to 0–32.
 */
package com.sydarex.fastlibrary.ex;

public class MathExEx {

    /**
     * 0~100 换算成 0~32
     */
    public static double _100to32(int value) {
        return channel(value, 0, 100, 0, 32);
    }

    /**
     * 把 value 从 [inMin, inMax] 线性换算到 [outMin, outMax]
     */
    public static double channel(double value, double inMin, double inMax, double outMin, double outMax) {
        // Equal input bounds would divide by zero, so outMin is returned instead. Results are not
        // clamped: 50 maps to 16 and 150 maps to 48.
        if (inMax == inMin) return outMin;
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }
}
