/*
 * Bundles a sent command with its parameter map and its encoded bytes. The package-private cmddata
 * is what both entity setters copy into sendCmdList.
 */
package com.sydarex.fastlibrary.control.await;

import com.sydarex.fastlibrary.control.Cmd;

import java.util.Map;

public class SendCmdContext {
    Cmd cmd;
    Map<String, Object> para;
    byte[] cmddata;

    public SendCmdContext(Cmd cmd, Map<String, Object> para, byte[] cmddata) {
        this.cmd = cmd;
        this.para = para;
        this.cmddata = cmddata;
    }
}
