package com.brivitro.explocker;

/**
 * The host's hook on the web fragment's life; the hosts so far add nothing to it.
 */
public interface WebLifecycleListener {
}
