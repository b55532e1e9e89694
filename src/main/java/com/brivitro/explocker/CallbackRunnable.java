/*
 * A Runnable that asks the given CameraPreview to request autofocus each time it runs.
 */
package com.brivitro.explocker;

public class CallbackRunnable implements Runnable{
    public final CameraPreview target;

    public CallbackRunnable(CameraPreview target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.requestAutoFocus();
    }
}
