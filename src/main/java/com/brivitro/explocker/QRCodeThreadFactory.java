package com.brivitro.explocker;

import java.util.concurrent.ThreadFactory;

/**
 * Names the threads that make and read QR codes for ZMQRCode.
 */
public final class QRCodeThreadFactory implements ThreadFactory {
    public static final QRCodeThreadFactory INSTANCE = new QRCodeThreadFactory();

    private QRCodeThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "zmas-qrcode");
    }
}
