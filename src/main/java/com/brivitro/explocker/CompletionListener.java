/*
 * Generic interface that declares no methods; TResult is only a type parameter here.
 */
package com.brivitro.explocker;

public interface CompletionListener<TResult> {
}
