/*
 * Single-method interface that resolves a content string and a message into one string.
 */
package com.brivitro.explocker;

public interface Resolver2 {
    String resolve(String content, String msg);
}
