/*
 * Runnable that loads the prediction model using the fragment's activity and stores the success
 * flag in the fragment's hasPhoneData. When loading fails, it posts OcrInitErrorLogger through
 * MainThreadPoster with a zero delay.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;

public final class CabinetRefreshTask implements Runnable {
    public final CabinetMainFragment fragment;

    public CabinetRefreshTask(CabinetMainFragment cabinetMainFragment) {
        this.fragment = cabinetMainFragment;
    }

    @Override
    public final void run() {
        CabinetMainFragment cabinetMainFragment = this.fragment;
        try {
            // Lets the checked catch below compile
            if (false) {
                throw (InterruptedException) null;
            }
            boolean initModel = PredictorWrapper.initModel(cabinetMainFragment.getActivity());
            // The flag is written before the failure post, so hasPhoneData is already false when
            // the logger is queued.
            cabinetMainFragment.hasPhoneData = initModel;
            if (!initModel) {
                MainThreadPoster.postDelayed(OcrInitErrorLogger.INSTANCE, 0);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
