/*
 * Camera handler thread that keeps a reference to its scanner view and starts itself.
 */
package com.brivitro.explocker;

import android.os.HandlerThread;

import com.brivitro.framework.fastscan.BaseScannerView;

public class CameraThread extends HandlerThread {

    public BaseScannerView scannerView;

    public CameraThread(BaseScannerView scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        // The thread is already started when the constructor returns, so calling start() again
        // throws IllegalThreadStateException.
        start();
    }

}
