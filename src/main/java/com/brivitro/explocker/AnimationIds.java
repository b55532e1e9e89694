/*
 * Holds fixed integer ids for fade and slide animation resources, usable wherever an animation
 * resource id is expected.
 */
package com.brivitro.explocker;

/**
 * Wrapper class for animations.
 */
public final class AnimationIds {

  public static final int fade_in_center = 2130772028,
      fade_out_center = 2130772029,
      slide_in_bottom = 2130772056,
      slide_in_top = 2130772058,
      slide_out_bottom = 2130772060,
      slide_out_top = 2130772062;
}
