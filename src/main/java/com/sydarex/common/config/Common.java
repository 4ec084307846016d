/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.sydarex.common.config;

public class Common {
}
