/*
 * Like Orientation, but holds the orientation as an int; also @Keep.
 */
package com.brivitro.framework.zmas.window.api.device;

import androidx.annotation.Keep;

@Keep
public class ZWOrientation {

    public int orientation;

}
