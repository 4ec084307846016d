/*
 * Declares an empty public class with no fields or methods.
 */
package com.sydarex.fastlibrary.javaex;

public class BeanUtils {

}
