/*
 * Implements ResultCallback6 for BalanceActivity by mapping the boolean result onto the binding's
 * container visibility: true sets it to GONE, false to VISIBLE.
 */
package com.brivitro.explocker;

import android.view.View;
import android.view.ViewGroup;

import com.brivitro.explocker.databinding.BalanceRechargeActBinding;
import com.brivitro.explocker.module.balance.ui.BalanceActivity;

public final class BalanceLoadingListener implements ResultCallback6 {
    public final BalanceActivity activity;

    public BalanceLoadingListener(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final boolean hidden) {
        BalanceActivity balanceActivity = this.activity;
        BalanceRechargeActBinding binding = balanceActivity.getMBind();
        ViewGroup group;
        // When getMBind() returns null, or the binding's container is null, no view is touched and
        // the call does nothing.
        if (binding == null) {
            group = null;
        } else {
            group = binding.container;
        }
        if (group != null) {
            group.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }
}
