/*
 * Static dispatch points for each activity lifecycle stage, from attach through create, start,
 * resume, pause, stop, state saving and destroy to detach, each taking the ActivityLifeCallbacks
 * and the Activity they concern. Every method body is empty, so a call returns at once without
 * reading its arguments or throwing anything, despite the declared Throwable.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.os.Bundle;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;

public final class ActivityLifeCallbackInvoker {

    public static void dispatchAttach(ActivityLifeCallbacks callbacks, Activity activity) throws Throwable {
    }

    public static void dispatchCreate(ActivityLifeCallbacks callbacks, Activity activity, Bundle savedInstanceState) throws Throwable {
    }

    public static void dispatchStart(ActivityLifeCallbacks callbacks, Activity activity) throws Throwable {
    }

    public static void dispatchResume(ActivityLifeCallbacks callbacks, Activity activity) throws Throwable {
    }

    public static void dispatchPause(ActivityLifeCallbacks callbacks, Activity activity) throws Throwable {
    }

    public static void dispatchStop(ActivityLifeCallbacks callbacks, Activity activity) throws Throwable {
    }

    public static void dispatchSaveInstanceState(ActivityLifeCallbacks callbacks, Activity activity, Bundle outState) throws Throwable {
    }

    public static void dispatchDestroy(ActivityLifeCallbacks callbacks, Activity activity) throws Throwable {
    }

    public static void dispatchDetach(ActivityLifeCallbacks callbacks, Activity activity) throws Throwable {
    }
}
