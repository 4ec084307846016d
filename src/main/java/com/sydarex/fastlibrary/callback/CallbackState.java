/*
 * Three states in declared order ing, succ, fail, so their ordinals are 0, 1 and 2.
 */
package com.sydarex.fastlibrary.callback;

public  enum CallbackState {
    ing, succ, fail
}
