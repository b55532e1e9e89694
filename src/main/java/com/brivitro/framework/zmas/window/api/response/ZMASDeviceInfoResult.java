/*
 * Carries device and screen values as public fields: four strings, one boolean and eight ints.
 * toString() lists all thirteen in declaration order, quoting the strings but not the numbers, so
 * unset ints print as 0 and unset strings print as 'null'.
 */
package com.brivitro.framework.zmas.window.api.response;

public class ZMASDeviceInfoResult {

    public String systemVersion;
    public String brand;
    public String device;
    public String deviceId;
    public int screenW;
    public int screenH;
    public int statusBarH;
    public int areaH;
    public int navigationH;
    public int tabBarH;
    public boolean isX;
    public int resoluW;
    public int resoluH;

    @Override
    public String toString() {
        return "ZMASDeviceInfoResult{" +
                "systemVersion='" + systemVersion + '\'' +
                ", brand='" + brand + '\'' +
                ", device='" + device + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", screenW=" + screenW +
                ", screenH=" + screenH +
                ", statusBarH=" + statusBarH +
                ", areaH=" + areaH +
                ", navigationH=" + navigationH +
                ", tabBarH=" + tabBarH +
                ", isX=" + isX +
                ", resoluW=" + resoluW +
                ", resoluH=" + resoluH +
                '}';
    }
}
