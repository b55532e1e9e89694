package com.brivitro.explocker;

/**
 * A host's hook on the pages the web fragment shows; the hosts so far add nothing to it.
 */
public interface WebPageCallback {
}
