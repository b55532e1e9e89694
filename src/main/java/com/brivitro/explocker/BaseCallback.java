/*
 * Abstract ResultListener with no members of its own; subclasses supply the listener's methods.
 */
package com.brivitro.explocker;

public abstract class BaseCallback implements ResultListener {
}
