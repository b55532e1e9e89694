/*
 * Declares an empty interface that extends nothing and has no members.
 */
package com.brivitro.explocker;

public interface ResultListener {

}
