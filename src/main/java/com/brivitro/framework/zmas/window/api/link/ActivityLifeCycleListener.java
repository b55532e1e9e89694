/*
 * Holds one process-wide listener for Android activity lifecycle callbacks, reacting only to
 * activity destruction. init posts a RegisterLifeCycleTask built from this object and the
 * application to the main thread. Each destroyed activity is then handed to whatever Listener
 * setListener last stored; every other callback is left empty.
 */
package com.brivitro.framework.zmas.window.api.link;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.RegisterLifeCycleTask;

public class ActivityLifeCycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Bound to the main looper, so the posted task runs on the UI thread even when init is called
     * from another thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Listener mListener;

    private ActivityLifeCycleListener(){}
    private static ActivityLifeCycleListener mInstance;
    public static ActivityLifeCycleListener getInstance(){
        if(mInstance==null){
            mInstance = new ActivityLifeCycleListener();
        }
        return mInstance;
    }

    public void init(Application application){
        mainHandler.post(new RegisterLifeCycleTask(this, application));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(@NonNull Activity activity) { }

    @Override
    public void onActivityResumed(@NonNull Activity activity) { }

    @Override
    public void onActivityPaused(@NonNull Activity activity) { }

    @Override
    public void onActivityStopped(@NonNull Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Reads the field once so the null check and the call use the same listener even if
        // setListener swaps it in between.
        Listener listener = this.mListener;
        if(listener!=null){
            listener.onRemove(activity);
        }
    }

    public void setListener(Listener listener){
        this.mListener = listener;
    }

    /**
     * Receives the destroyed Activity itself, which callers can use as a map key to drop
     * per-activity state.
     */
    public interface Listener{
        void onRemove(Activity activity);
    }
}
