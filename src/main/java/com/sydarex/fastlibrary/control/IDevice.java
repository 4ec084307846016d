/*
 * Device properties; devId keys reply matching, and typeString is logged when no control accepts
 * the device.
 */
package com.sydarex.fastlibrary.control;

public interface IDevice {
    Boolean isConnected();
    void setConnected(Boolean connected);

    String getDevId();
    void setDevId(String devId);

    String getName();
    void setName(String name);

    void setTypeString(String typeString);
    String getTypeString();

}
