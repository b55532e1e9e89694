/*
 * Callback that receives a Task and derives a continuation result from it.
 */
package com.brivitro.explocker;

public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
