package com.brivitro.explocker;

/**
 * The sign-in session a web page runs under; the hosts so far set none.
 */
public interface SessionHelper {
}
