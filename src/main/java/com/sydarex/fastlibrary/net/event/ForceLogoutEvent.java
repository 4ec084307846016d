/*
 * Empty marker class whose type alone carries the meaning, with no state.
 */
package com.sydarex.fastlibrary.net.event;

public class ForceLogoutEvent {
    
}
