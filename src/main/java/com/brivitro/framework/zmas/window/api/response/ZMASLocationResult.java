/*
 * Position result as two doubles, latitude and longitude; unset fields read as 0.0.
 */
package com.brivitro.framework.zmas.window.api.response;

public class ZMASLocationResult {
    public double latitude;
    public double longitude;
}
