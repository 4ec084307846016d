/*
 * Random UUID with its hyphens removed, leaving 32 hex characters.
 */
package com.sydarex.common.utils.id;

import java.util.UUID;

public class UUIDEx {

    public static String makeShort() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
