/*
 * An empty subclass that inherits all its behavior from BaseConfig unchanged.
 */
package com.brivitro.explocker;

public class DefaultSubclass extends BaseConfig {
}
