/*
 * Runnable that sends one signed deduct request for a cabinet fragment. It puts the sign params in
 * a map under the key sign_params and hands that map to a PaymentAuthTask built on the fragment's
 * activity, with a SignResultListener for the result.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DeductRequestTask implements Runnable {
    public final HomePageCabinetFragment fragment;
    public final String signParams;

    public DeductRequestTask(String signParams, HomePageCabinetFragment fragment) {
        this.signParams = signParams;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String signParams = this.signParams;
        HomePageCabinetFragment fragment = this.fragment;
        // Both captured values must be non-null; a null throws before any request is built.
        Intrinsics.checkNotNullParameter(signParams, "$str");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sign_params", signParams);
        new PaymentAuthTask(fragment.getActivity()).request("ztorrs", PaymentAuthTask.RequestType.Deduct, hashMap, new SignResultListener(new WeakReference<>(fragment), fragment), true);
    }
}
