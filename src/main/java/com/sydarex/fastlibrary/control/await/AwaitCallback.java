/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.sydarex.fastlibrary.control.await;

public interface AwaitCallback {
}
