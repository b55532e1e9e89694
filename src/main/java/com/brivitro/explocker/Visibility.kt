/*
 * Four visibility levels; ordinals follow the declaration order, starting with PUBLIC.
 */
package com.brivitro.explocker

public enum class Visibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }
