/*
 * Null-safe emptiness check: a null collection counts as empty.
 */
package com.common.uitl;

import java.util.Collection;

public class ListUtiles {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
