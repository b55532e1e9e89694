/*
 * Callbacks.Listener implementation that declares no members of its own.
 */
package com.brivitro.explocker;

public class NoopListener implements Callbacks.Listener {
}
