package com.brivitro.explocker;

import android.graphics.Bitmap;

import com.brivitro.framework.fastscan.LaserScannerView;

import java.util.List;

public class ScanResultDelivery implements Runnable {
    public final LaserScannerView view;
    public final List results;
    public final Bitmap bitmap;

    /**
     * Constructor that sets up per-scan delivery data
     *
     * @param view    The view which scanned the code
     * @param results The results
     * @param source  The image that yielded the results
     */
    public ScanResultDelivery(LaserScannerView view, List results, Bitmap source) {
        this.view = view;
        this.results = results;
        this.bitmap = source;
    }

    @Override
    public void run() {
        // Results that reach a stopped view are dropped and empty lists are skipped, so
        // handleResult always gets at least one result. results must not be null.
        if (!view.isStopped()) {
            if (results.size() > 0) {
                view.resultHandler.handleResult(results, bitmap);
            }
        }
    }
}
