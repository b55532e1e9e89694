/*
 * Holds one orientation as a string; @Keep stops shrinkers from stripping it.
 */
package com.brivitro.framework.zmas.window.api.device;

import androidx.annotation.Keep;

@Keep
public class Orientation {
    public String orientation;
}
