package com.sydarex.fastlibrary;

/**
 * A class containing data binding layout variable IDs.
 * This class lists all the resources used in data binding layout expressions.
 * The IDs are ordered alphabetically.
 */
public class BR {
  public static final int _all = 0;
}
