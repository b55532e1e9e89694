package com.brivitro.explocker;

import android.widget.Toast;

import com.brivitro.explocker.zrn.ui.RNCommFragment;
import com.brivitro.framework.zrn.containers.ZRNView;

/**
 * The tab's load listener: the loading bar goes away once the page is rendered or has failed,
 * and a failure is told to the user.
 */
public final class FragmentCallback implements ZRNView.OnLoadAppListener {
    public final RNCommFragment fragment;

    public FragmentCallback(RNCommFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onException(Exception e) {
        onLoadFailure(-1, e.getMessage() == null ? "" : e.getMessage());
    }

    @Override
    public void onLoadComplete() {
        if (fragment.loadingBar != null) {
            fragment.loadingBar.hide();
        }
    }

    @Override
    public void onLoadFailure(int code, String msg) {
        onLoadComplete();
        if (fragment.context != null) {
            Toast.makeText(fragment.context, fragment.context.getString(R.string.lego_zrn_load_failed, msg), Toast.LENGTH_SHORT).show();
        }
    }
}
