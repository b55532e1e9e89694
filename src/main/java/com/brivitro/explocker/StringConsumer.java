/*
 * Single-method callback that receives one string value.
 */
package com.brivitro.explocker;

public interface StringConsumer {

    void accept(String value);
}
