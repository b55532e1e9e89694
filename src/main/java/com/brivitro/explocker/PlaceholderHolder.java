/*
 * Class with no members; it holds no data and defines no methods.
 */
package com.brivitro.explocker;

public class PlaceholderHolder {
}
