/*
 * Click handler that restarts the fragment's line tests, showing a toast and refreshing the list
 * first.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.Toast;

import com.welretro.netswitch.view.SwitchDomainFragment;

/**
 * 切换域名点击监听
 */
public final class SwitchDomainClickListener implements View.OnClickListener {
    public final SwitchDomainFragment fragment;

    public SwitchDomainClickListener(SwitchDomainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Toast.makeText(fragment.requireContext(), "网络测试中...", Toast.LENGTH_SHORT).show();
        // Resetting and notifying the adapter before testing shows cleared results before new ones
        // arrive; requireContext throws if the fragment is detached.
        fragment.resetTestState();
        fragment.getAdapter().notifyDataSetChanged();
        fragment.testAllLines();
    }
}
