/*
 * Picks pseudo-random integers and list or array elements using Math.random.
 */
package com.sydarex.common.ex;

import java.util.List;

public class MathEx {

    public static int random(int max) {
        return random(0, max);
    }

    public static int random(int min, int max) {
        // The result lies in [min, max): min 2, max 5 scales to [0,3), truncates to 0..2, then
        // adds 2, giving 2..4.
        return (int) (Math.random() * (max - min)) + min;
    }

    public static Object randomObject(Object... objects) {
        // An empty array makes the index 0, which throws.
        return (objects[random(objects.length)]);
    }

    public static <T> T randomList(List<T> objects) {
        return objects.get(random(objects.size()));
    }

}
