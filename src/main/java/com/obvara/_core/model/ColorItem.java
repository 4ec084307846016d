/*
 * Holds one color as three double channels, plus optional Integer settings such as mode, speed and
 * sensitivity that stay null until set. Channels are filled from a packed int, either at
 * construction or from an Android color resource through Tool.getRGB, and are packed back by
 * makeRgb. testIsClear combines an all-zero color check with null mode and voice-mode values.
 * copyRGB and strengthen change only the three channels, and they do so in place.
 */
package com.obvara._core.model;

import android.content.Context;

import com.common.uitl.Tool;
import com.sydarex.fastlibrary.ex.MathExEx;

public class ColorItem {
    public double red;
    public double green;
    public double blue;

    /**
     * Boxed Integers are used so that null can differ from 0; testIsClear depends on this for
     * modeValue and voiceModeValue.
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

    public ColorItem(int rgb) {
        int[] c = Tool.getRGB(rgb);
        red = c[0];
        green = c[1];
        blue = c[2];
    }

    public void setColorByResId(Context context, int colorResId) {
        int rgb = context.getColor(colorResId);
        int[] c = Tool.getRGB(rgb);
        red = c[0];
        green = c[1];
        blue = c[2];
    }

    public int makeRgb() {
        // The casts truncate toward zero, so a channel of 127.9 is sent as 127.
        return Tool.makeRGB((int) red, (int) green, (int) blue);
    }

    public double makeRed_0_100() {
        // The 0–255 channel is passed to MathExEx.channel with the target bounds 0 and 100.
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

    public void setIsMusicByMode(Integer pMusicByMode) {
        this.isMusicByMode = pMusicByMode;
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

    public boolean testIsClearColor() {
        // A tolerance is used instead of == 0 so that tiny floating-point residues still count as
        // clear; negative channels also pass.
        return red <= 0.0001 && green <= 0.0001 && blue <= 0.0001;
    }

    public boolean testIsClear() {
        if (!testIsClearColor()) return false;
        // brightness, speed, light, music and sensitivity are not checked, so an item can be clear
        // while they are set.
        if (getModeValue() != null) return false;
        if (getVoiceModeValue() != null) return false;

        return true;
    }

    /**
     * 复制颜色
     */
    public void copyRGB(ColorItem colorItem) {
        // A null argument throws NullPointerException. The Integer settings are not copied.
        red = colorItem.red;
        green = colorItem.green;
        blue = colorItem.blue;
    }

    /**
     * 颜色加强
     */
    public ColorItem strengthen() {
        // Channels of 128 or more become 255, and lower ones are left as they are; for example,
        // (200, 50, 128) becomes (255, 50, 255). The returned object is this same instance.
        if (red < 128) {

        } else {
            red = 255;
        }
        if (blue < 128) {

        } else {
            blue = 255;
        }
        if (green < 128) {

        } else {
            green = 255;
        }
        return this;
    }
}
