/*
 * Keeps, for each activity, a list of view listeners and passes lifecycle events from
 * AppActivityLifeCycleListener on to them. It also holds one app-level foreground listener and one
 * background listener. Callers add listeners with addListener, keyed by activity, and call init
 * once to hook the callbacks. On resume the appear listeners fire, on pause the disappear
 * listeners fire, and on destroy the dismiss listeners fire before the activity's entry is
 * dropped. All state lives in the one instance returned by getInstance.
 */
package com.brivitro.framework.zmas.window.api.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 该类已被抛弃 */
@Deprecated
public class LifeCycleManager {
    /**
     * Created on the first getInstance call and returned to every later caller, so the map and
     * both app-level listeners are shared by all users.
     */
    private static LifeCycleManager mInstance;
    /**
     * Listeners are grouped by the activity they were added for. Dispatch looks up the activity
     * passed to each callback, so only listeners added under that same key fire. An entry lasts
     * until that activity's onDestroy.
     */
    private final Map<Object, List<ViewListener>> mListenerMap = new HashMap<>();
    /**
     * Each of these two fields holds a single listener, and null means nobody is told of that
     * event.
     */
    private BecameForegroundListener mBecameForegroundListener;
    private BecameBackgroundListener mBecameBackgroundListener;

    private LifeCycleManager() {}

    @Deprecated
    public static LifeCycleManager getInstance() {
        if (mInstance == null) {
            mInstance = new LifeCycleManager();
        }
        return mInstance;
    }

    @Deprecated
    public interface ViewListener{}

    @Deprecated
    public interface BecameForegroundListener{
        @Deprecated
        void onBecameForeground();
    }

    @Deprecated
    public interface BecameBackgroundListener{
        @Deprecated
        void onBecameBackground();
    }

    @Deprecated
    public static abstract class ViewWillDismissListener implements ViewListener{
        @Deprecated
        public abstract void viewWillDismiss();
    }

    @Deprecated
    public static abstract class ViewDidDisappearListener implements ViewListener{
        @Deprecated
        public abstract void viewDidDisappear();
    }

    @Deprecated
    public static abstract class ViewWillDisappearListener implements ViewListener{
        @Deprecated
        public abstract void viewWillDisappear();
    }

    @Deprecated
    public static abstract class ViewDidAppearListener implements ViewListener{
        @Deprecated
        public abstract void viewDidAppear();
    }

    @Deprecated
    public static abstract class ViewWillAppearListener implements ViewListener{
        @Deprecated
        public abstract void viewWillAppear();
    }

    @Deprecated
    public void addListener(Activity mActivity, ViewListener viewListener){
        // No duplicate check is made, so a listener added twice fires twice. Listeners added
        // before init still fire, because dispatch reads the map when each event arrives.
        List<ViewListener> mListenerList = mListenerMap.get(mActivity);

        if (mListenerList == null) {
            mListenerList = new ArrayList<>();
        }

        mListenerList.add(viewListener);

        // The put is needed when the list was just created; for an existing list it stores the
        // same list again.
        mListenerMap.put(mActivity, mListenerList);
    }

    /**
     * 页面生命周期分发
     */
    @Deprecated
    public void init(Application application) {
        AppActivityLifeCycleListener.getInstance().init(application);
        // The callback reads the map and both listener fields at event time, so later setter calls
        // take effect without calling init again.
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {
            @Override
            public void onAppBackground(@NonNull Activity activity) throws Throwable {
                if(mBecameBackgroundListener!=null) mBecameBackgroundListener.onBecameBackground();
            }

            @Override
            public void onAppForeground(@NonNull Activity activity) throws Throwable {
                if(mBecameForegroundListener!=null) mBecameForegroundListener.onBecameForeground();
            }

            @Override
            public void onResume(@NonNull Activity activity) throws Throwable {
                List<ViewListener> mListenerList = mListenerMap.get(activity);
                if (mListenerList == null) {
                    return;
                }

                // Both appear events fire on resume, in list order. With [did-appear A,
                // will-appear B], A.viewDidAppear runs before B.viewWillAppear. A listener extends
                // at most one of these classes, so it gets at most one call.
                for (ViewListener listener : mListenerList) {
                    if (listener instanceof ViewWillAppearListener) {
                        ((ViewWillAppearListener) listener).viewWillAppear();
                    }
                    if (listener instanceof ViewDidAppearListener) {
                        ((ViewDidAppearListener) listener).viewDidAppear();
                    }
                }
            }

            @Override
            public void onPause(@NonNull Activity activity) throws Throwable {
                // Listener 分发
                List<ViewListener> mListenerList = mListenerMap.get(activity);
                if (mListenerList == null) {
                    return;
                }

                // Pause works like resume: will-disappear and did-disappear listeners both fire
                // here, ordered by their place in the list rather than by kind.
                for (ViewListener listener : mListenerList) {
                    if (listener instanceof ViewWillDisappearListener) {
                        ((ViewWillDisappearListener) listener).viewWillDisappear();
                    }
                    if (listener instanceof ViewDidDisappearListener) {
                        ((ViewDidDisappearListener) listener).viewDidDisappear();
                    }
                }
            }

            @Override
            public void onDestroy(@NonNull Activity activity) throws Throwable {
                // Listener 分发
                List<ViewListener> mListenerList = mListenerMap.get(activity);
                if (mListenerList == null) {
                    return;
                }

                // Only dismiss listeners are called here. The whole entry is then removed, so a
                // listener added later for the same activity starts a new list.
                for (ViewListener listener : mListenerList) {
                    if (listener instanceof ViewWillDismissListener) {
                        ((ViewWillDismissListener) listener).viewWillDismiss();
                    }
                }

                // 移除引用
                mListenerMap.remove(activity);
            }
        });
    }

    /**
     * Each setter replaces the earlier listener for its event, and passing null turns that
     * notification off.
     */
    @Deprecated
    public void setBecameBackgroundListener(BecameBackgroundListener listener) {
        this.mBecameBackgroundListener = listener;
    }

    @Deprecated
    public void setBecameForegroundListener(BecameForegroundListener listener) {
        this.mBecameForegroundListener = listener;
    }

}
