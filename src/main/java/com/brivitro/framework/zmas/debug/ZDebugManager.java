/*
 * Declares an empty class with no fields or methods.
 */
package com.brivitro.framework.zmas.debug;

public class ZDebugManager {

}
