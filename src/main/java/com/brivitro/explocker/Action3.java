/*
 * Declares a single callback with no arguments and no result.
 */
package com.brivitro.explocker;

public interface Action3 {
	public void run();
}
