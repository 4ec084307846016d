/*
 * Renders any object as indented JSON with a new Jackson ObjectMapper, returning or printing it.
 */
package com.sydarex.common.ex;

import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.SneakyThrows;

public class ToStringEx {

    /**
     * Jackson's checked exception escapes undeclared.
     */
    @SneakyThrows
    public static String toStringWithPretty(Object o) {
        return new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(o);
    }

    public static void toStringWithPrettyPrint(Object o) {
        System.out.println(toStringWithPretty(o));
    }
}
