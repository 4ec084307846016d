/*
 * Holds a colour as three double channels together with optional Integer settings such as
 * brightness, mode, speed and sensitivity. Channels can be filled from a packed colour int, a hex
 * string or a colour resource through ColorUtils.colorToARGB, keeping only r, g and b. makeRgb
 * packs them back, testIsClear decides whether the item carries neither colour nor mode, and
 * strengthen pushes bright channels to full intensity in place.
 */
package com.sydarex.fastlibrary.views.model;

import android.content.Context;

import com.sydarex.fastlibrary.core.utils.ColorUtils;
import com.sydarex.fastlibrary.ex.MathExEx;

public class ColorItem {

    public double red;
    public double green;
    public double blue;
    /**
     * The Integer settings are nullable and null means unset; testIsClear reads a non-null
     * modeValue or voiceModeValue as a set mode.
     */
    Integer brightness;
    Integer modeValue;
    Integer speedValue;
    Integer lightValue;
    Integer isMusicByMode;
    Integer voiceModeValue;
    Integer sensitivityValue;

    public ColorItem() {

    }

    /**
     * The alpha part of the parsed colour is dropped, so two ints that differ only in alpha give
     * equal channels.
     */
    public ColorItem(int argb) {
        ColorUtils.ARGB parse = ColorUtils.colorToARGB(argb);
        red = parse.r;
        green = parse.g;
        blue = parse.b;
    }

    public ColorItem(String color) {
        this(ColorUtils.hexToColor(color));
    }

    public void setColorByResId(Context context, int id) {
        ColorUtils.ARGB parse = ColorUtils.colorToARGB(context.getColor(id));
        red = parse.r;
        green = parse.g;
        blue = parse.b;
    }

    /**
     * The int casts truncate, so a channel of 127.9 packs as 127.
     */
    public int makeRgb() {
        return ColorUtils.ARGB.makeRGB((int) red, (int) green, (int) blue);
    }

    public double makeRed_0_100() {
        return MathExEx.channel(red, 0, 255, 0, 100);
    }

    public double makeGreen_0_100() {
        return MathExEx.channel(green, 0, 255, 0, 100);
    }

    public double makeBlue_0_100() {
        return MathExEx.channel(blue, 0, 255, 0, 100);
    }

    public double getRed() {
        return red;
    }

    public void setRed(double red) {
        this.red = red;
    }

    public double getGreen() {
        return green;
    }

    public void setGreen(double green) {
        this.green = green;
    }

    public double getBlue() {
        return blue;
    }

    public void setBlue(double blue) {
        this.blue = blue;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public Integer getModeValue() {
        return modeValue;
    }

    public void setModeValue(Integer modeValue) {
        this.modeValue = modeValue;
    }

    public Integer getSpeedValue() {
        return speedValue;
    }

    public void setSpeedValue(Integer speedValue) {
        this.speedValue = speedValue;
    }

    public Integer getLightValue() {
        return lightValue;
    }

    public void setLightValue(Integer lightValue) {
        this.lightValue = lightValue;
    }

    public Integer getIsMusicByMode() {
        return isMusicByMode;
    }

    public void setIsMusicByMode(Integer isMusicByMode) {
        this.isMusicByMode = isMusicByMode;
    }

    public Integer getVoiceModeValue() {
        return voiceModeValue;
    }

    public void setVoiceModeValue(Integer voiceModeValue) {
        this.voiceModeValue = voiceModeValue;
    }

    public Integer getSensitivityValue() {
        return sensitivityValue;
    }

    public void setSensitivityValue(Integer sensitivityValue) {
        this.sensitivityValue = sensitivityValue;
    }

    /**
     * The 0.0001 tolerance lets near-zero doubles count as black, and negative channels count as
     * well.
     */
    public boolean testIsClearColor() {
        return red <= 0.0001 && green <= 0.0001 && blue <= 0.0001;
    }

    public boolean testIsClear() {
        if (!testIsClearColor()) return false;
        // Only modeValue and voiceModeValue are checked here; brightness, speed and the other
        // settings may still be set on a clear item.
        if (getModeValue() != null) return false;
        if (getVoiceModeValue() != null) return false;

        return true;
    }

    public void copyRGB(ColorItem colorItem) {
        this.red = colorItem.red;
        this.green = colorItem.green;
        this.blue = colorItem.blue;
    }

    /**
     * Changes this item and returns it for chaining: each channel of 128 or more becomes 255 and
     * lower ones stay, so (128, 40, 200) becomes (255, 40, 255). The negated comparison also turns
     * a NaN channel into 255.
     */
    public ColorItem strengthen() {
        if (!(red < 128)) red = 255;
        if (!(blue < 128)) blue = 255;
        if (!(green < 128)) green = 255;

        return this;
    }

}
