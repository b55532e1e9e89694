/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package com.brivitro.explocker;

public class PlaceholderHolder2 {}
