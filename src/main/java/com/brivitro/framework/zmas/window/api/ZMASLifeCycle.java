/*
 * Lets container pages subscribe to page and app lifecycle events under the ZMLifeCycle API. Each
 * method only registers a listener and returns; the callback's onCall(null) fires later, when the
 * event happens. Every method picks its registry the same way. When the request carries a window,
 * a callback object is stored in ZMASWindowLifeCycleManager for that window. Otherwise a listener
 * is attached through LifeCycleManager, either to the request's Activity for page events or as the
 * app-wide foreground or background listener.
 */
package com.brivitro.framework.zmas.window.api;

import android.app.Activity;

import com.brivitro.explocker.BackgroundWindowCallback;
import com.brivitro.explocker.BecameActiveCallback;
import com.brivitro.explocker.DisappearCallbackAdapter;
import com.brivitro.explocker.EnterBackgroundCallback;
import com.brivitro.explocker.EnterForegroundCallback;
import com.brivitro.explocker.ViewDidAppearCallback;
import com.brivitro.explocker.ViewDisappearAdapter;
import com.brivitro.explocker.ViewWillAppearCallback;
import com.brivitro.explocker.ViewWillDismissCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.lifecycle.LifeCycleManager;
import com.brivitro.framework.zmas.window.api.lifecycle.ZMASWindowLifeCycleManager;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

@ZMASWindowApi(name = "ZMLifeCycle")
public class ZMASLifeCycle {

    /**
     * 页面展示完毕
     */
    @ZMASWindowMethod(name = "viewDidAppear", event = true)
    public void activityDidAppear(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Window-based containers register with the per-window manager. Without a window, the
        // context is cast to Activity for LifeCycleManager.
        if (request.getWindow() != null) {
            ZMASWindowLifeCycleManager.getInstance()
                    .putLifeCycleListener(request.getWindow(), new ViewDidAppearCallback(apiCallBack));
        } else {
            // The anonymous listener forwards the did-appear event to the page with no payload.
            LifeCycleManager.getInstance()
                    .addListener((Activity) request.getContext(), new LifeCycleManager.ViewDidAppearListener() {
                        @Override
                        public void viewDidAppear() {
                            apiCallBack.onCall(null);
                        }
                    });
        }
    }

    /**
     * 页面消失
     */
    @ZMASWindowMethod(name = "viewDidDisappear", event = true)
    public void activityDidDisappear(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // This follows the same window-or-Activity split as viewDidAppear, wrapping the callback
        // in DisappearCallbackAdapter for window-based containers.
        if (request.getWindow() != null) {
            ZMASWindowLifeCycleManager.getInstance()
                    .putLifeCycleListener(request.getWindow(), new DisappearCallbackAdapter(apiCallBack));
        } else {
            LifeCycleManager.getInstance()
                    .addListener((Activity) request.getContext(), new LifeCycleManager.ViewDidDisappearListener() {
                        @Override
                        public void viewDidDisappear() {
                            apiCallBack.onCall(null);
                        }
                    });
        }
    }

    /**
     * 页面即将退出关闭出栈
     */
    @ZMASWindowMethod(name = "viewWillDismiss", event = true)
    public void activityDismiss(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Registers for the event fired before the page leaves the stack, using
        // ViewWillDismissCallback when a window is present.
        if (request.getWindow() != null) {
            ZMASWindowLifeCycleManager.getInstance()
                    .putLifeCycleListener(request.getWindow(), new ViewWillDismissCallback(apiCallBack));
        } else {
            LifeCycleManager.getInstance()
                    .addListener((Activity) request.getContext(), new LifeCycleManager.ViewWillDismissListener() {
                        @Override
                        public void viewWillDismiss() {
                            apiCallBack.onCall(null);
                        }
                    });
        }
    }

    /**
     * 页面即将入栈显示
     */
    @ZMASWindowMethod(name = "viewWillAppear", event = true)
    public void activityWillAppear(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Registers for the event fired before the page enters the stack and shows, using
        // ViewWillAppearCallback for window-based containers.
        if (request.getWindow() != null) {
            ZMASWindowLifeCycleManager.getInstance()
                    .putLifeCycleListener(request.getWindow(), new ViewWillAppearCallback(apiCallBack));
        } else {
            LifeCycleManager.getInstance()
                    .addListener((Activity) request.getContext(), new LifeCycleManager.ViewWillAppearListener() {
                        @Override
                        public void viewWillAppear() {
                            apiCallBack.onCall(null);
                        }
                    });
        }
    }

    /**
     * 页面即将消失
     */
    @ZMASWindowMethod(name = "viewWillDisappear", event = true)
    public void activityWillDisappear(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Registers for the event fired before the page disappears; window-based containers get a
        // ViewDisappearAdapter.
        if (request.getWindow() != null) {
            ZMASWindowLifeCycleManager.getInstance()
                    .putLifeCycleListener(request.getWindow(), new ViewDisappearAdapter(apiCallBack));
        } else {
            LifeCycleManager.getInstance()
                    .addListener((Activity) request.getContext(), new LifeCycleManager.ViewWillDisappearListener() {
                        @Override
                        public void viewWillDisappear() {
                            apiCallBack.onCall(null);
                        }
                    });
        }
    }

    /**
     * 应用进入前台执行
     */
    @ZMASWindowMethod(name = "didBecomeActive", event = true)
    public void appDidBecomeActive(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> back) {
        // This is an app-level event. With a window it is tied to that window; otherwise the
        // callback becomes LifeCycleManager's foreground listener, bound to no Activity.
        if (request.getWindow() != null) {
            ZMASWindowLifeCycleManager.getInstance()
                    .putLifeCycleListener(request.getWindow(), new BecameActiveCallback(back));
        } else {
            LifeCycleManager.getInstance().setBecameForegroundListener(new EnterForegroundCallback(back));
        }
    }

    /**
     * 应用进入后台执行
     */
    @ZMASWindowMethod(name = "didEnterBackground", event = true)
    public void appDidEnterBackground(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> back) {
        // Mirrors didBecomeActive for the move to the background, using the background callback
        // and listener types.
        if (request.getWindow() != null) {
            ZMASWindowLifeCycleManager.getInstance()
                    .putLifeCycleListener(request.getWindow(), new BackgroundWindowCallback(back));
        } else {
            LifeCycleManager.getInstance().setBecameBackgroundListener(new EnterBackgroundCallback(back));
        }
    }

}
