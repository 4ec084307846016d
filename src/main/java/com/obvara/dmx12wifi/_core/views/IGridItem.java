/*
 * Describes one entry of a grid list by the columns it spans, whether it is shown, and a string
 * tag that getTagIntvalue maps to a number through NormalTag.
 */
package com.obvara.dmx12wifi._core.views;

/**
 * @Description: 列表项接口
 */
public interface IGridItem {

    /**
     * 宽度占比
     *
     * @return 传回占比大小
     */
    int getSpanSize();

    /**
     * 是否显示
     */
    boolean isShow();

    /**
     * 标签：name
     */
    String getTag();

    /**
     * 枚举NormalTag
     */
    default int getTagIntvalue() {
        // The tag must spell a NormalTag constant exactly ("header" or "item"). Any other string
        // makes Enum.valueOf throw IllegalArgumentException, and null makes it throw
        // NullPointerException.
        return NormalTag.valueOf(getTag()).getIntValue();
    }

    enum NormalTag {
        header,
        item;

        /**
         * Returns the constant's position in values(), so header gives 0 and item gives 1.
         */
        public int getIntValue() {
            for (int i = 0; i < values().length; i++) {
                if (values()[i] == this) {
                    return i;
                }
            }
            return 0;
        }
    }
}
