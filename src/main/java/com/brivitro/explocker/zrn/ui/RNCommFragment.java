/*
 * Hosts a React Native view inside a fragment and keeps that view in step with the fragment's
 * lifecycle. Attaching the view needs two conditions, tracked as flags: the fragment has been
 * shown through onHiddenChanged(false), and its layout has been created in onViewCreated.
 * Whichever comes second calls notifyReactLoaded, which posts a ZrnViewAttacher for this fragment.
 * Pause, resume and tab-visibility events reach rnView only while it is non-null and reactReady is
 * true; activity results need only a non-null rnView and an activity. onDestroyView clears the
 * view and all flags so the same sequence can run again.
 */
package com.brivitro.explocker.zrn.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ZrnViewAttacher;
import com.brivitro.framework.zrn.LegoReactEventBus;
import com.brivitro.framework.zrn.containers.ZRNView;

public class RNCommFragment extends Fragment {
    /**
     * Read from the "mUrl" argument in onCreate; stays null when the fragment has no arguments.
     */
    public String url;
    public Context context;
    public ContentLoadingProgressBar loadingBar;
    public FrameLayout container;

    /**
     * This class never assigns rnView or sets reactReady to true; it only reads and clears them.
     */
    public ZRNView rnView;
    public boolean reactReady = false;
    public boolean shown = false;
    public boolean viewCreated = false;


    // Attaches the RN view once the fragment is visible and its view exists.
    public final void notifyReactLoaded() {
        if (shown && viewCreated && context != null) {
            Log.e("info", "onReactLoadedEventStock");
            // A Handler built with no arguments uses the calling thread's looper, so the attacher
            // runs after the current lifecycle callback returns.
            new Handler().post(new ZrnViewAttacher(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getActivity() != null && rnView != null) {
            rnView.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // Defaults to an empty string when the arguments lack "mUrl".
            url = this.getArguments().getString("mUrl", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_rn_default, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once these are reset, a recreated view must be shown and created again before
        // notifyReactLoaded attaches a new RN view.
        reactReady = false;
        if (rnView != null) {
            rnView.onHostDestroy();
            rnView = null;
        }
        shown = false;
        viewCreated = false;
        this.container.removeAllViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // shown is set only here and only once per view; later show or hide changes skip this
        // block.
        if (!hidden && !shown) {
            shown = true;
            notifyReactLoaded();
        }

        // After React is ready, each hide or show change broadcasts Main_Tab_Changed with the new
        // hidden flag.
        if (rnView != null && reactReady) {
            WritableMap map = Arguments.createMap();
            map.putBoolean("hidden", hidden);
            LegoReactEventBus.getInstance().postNotify("Main_Tab_Changed", map);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && rnView != null && reactReady) {
            rnView.onHostPause(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("info", "RNMineFragment___info___resume");
        if (getActivity() != null && rnView != null && reactReady) {
            rnView.onHostResume(getActivity());
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingBar = view.findViewById(R.id.loading_progress);
        container = view.findViewById(R.id.fl_container);

        // The flag is set only after container and loadingBar are assigned. If the fragment was
        // already shown, this call is the one that triggers the attach.
        viewCreated = true;
        notifyReactLoaded();
    }
}
