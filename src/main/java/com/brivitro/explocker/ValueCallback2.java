/*
 * Single-method callback that receives one untyped value.
 */
package com.brivitro.explocker;

public interface ValueCallback2 {

    void accept(Object value);
}
