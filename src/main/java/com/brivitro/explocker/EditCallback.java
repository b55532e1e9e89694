/*
 * Callback for an edit run, reporting a per-task error message or completion.
 */
package com.brivitro.explocker;

public interface EditCallback {

    void onError(int taskId, String error);

    void onEditFinished();
}
