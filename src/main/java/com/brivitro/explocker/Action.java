package com.brivitro.explocker;

/**
 * What a confirm dialog does when its confirm button is pressed (call a number, apply, send ...).
 */
public interface Action {
    void run();
}
