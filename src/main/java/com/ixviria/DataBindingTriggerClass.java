/*
 * Declares an empty public class that holds no state and no behavior.
 */
package com.ixviria;

public class DataBindingTriggerClass {}
