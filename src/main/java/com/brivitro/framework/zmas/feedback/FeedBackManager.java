/*
 * Shows a floating feedback panel over the top activity when a screenshot is reported, and opens
 * FeedBackActivity either from that panel or on request. init registers this singleton with
 * ScreenShotManager. Its onScreenShot callback checks the feedback switch, a busy flag and the
 * foreground state, inflates the panel and attaches it to the activity's content view 300 ms
 * later. showFeedbackView starts a MyTimer that removes the panel after showDuration, unless a
 * click on the thumbnail or the feedback button cancels the timer first. The singleton also holds
 * the opinion types and the extra parameters that the feedback screen can read.
 */
package com.brivitro.framework.zmas.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.FeedbackMenuClickListener;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.StringUtils;
import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.framework.zmas.feedback.shot.OnScreenShotListener;
import com.brivitro.framework.zmas.feedback.shot.ScreenShotManager;
import com.brivitro.framework.zmas.feedback.shot.file.ShotFileObserver;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.manager.task.ForegroundListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 意见反馈管理类
 **/
public class FeedBackManager implements OnScreenShotListener {

    /**
     * Set while a panel is being shown and cleared by removeFeedbackView; while it is true,
     * onScreenShot returns early, so screenshots arriving meanwhile don't add a second panel.
     */
    private boolean screenShotShowIng;

    private FeedbackMenuCallback feedbackMenuCallback;

    private List<String> opinionTypeList;

    /**
     * Milliseconds the panel stays before MyTimer removes it; 4000 by default, changed by
     * showDuration(long).
     */
    private long showDuration = 4000L;

    /**
     * Caller values from setExtraParams, merged over extraParams in getExtraParams, so a caller
     * key such as "device" replaces the built-in value.
     */
    private Map<String,Object> userParams;

    /**
     * App and device details, filled once in the constructor.
     */
    private final Map<String, Object> extraParams = new HashMap<>();

    /**
     * Created on the first getInstance call.
     */
    private static FeedBackManager mInstance;

    private FeedBackManager() {
        extraParams.put("bundleId", ApplicationManager.getInstance().getPackageName());
        extraParams.put("systemVersion", DeviceUtil.getSystemVersion());
        extraParams.put("device", DeviceUtil.getBrandModel());
    }

    /**
     * 进入意见反馈界面
     *
     * @param activity 上下文
     * @param path     截屏文件的路径
     */
    private void feedback(Activity activity, String path) {
        // The screenshot path is added only when it is non-null; a null path opens the screen
        // without an image. The start is skipped if the activity is destroyed or finishing.
        Intent intent = new Intent(activity, FeedBackActivity.class);
        if (path != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FeedBackActivity.SCREEN_SHOT_IMAGE_PATH, path);
            intent.putExtras(bundle);
        }
        if (isActivityExist(activity)) {
            activity.startActivity(intent);
        }
    }

    public static FeedBackManager getInstance() {
        if (mInstance == null) {
            mInstance = new FeedBackManager();
        }
        return mInstance;
    }

    /**
     * Clears the busy flag first, so the next screenshot can show a panel even when the views are
     * null and nothing is removed.
     */
    private void removeFeedbackView(ViewGroup decorView, View view) {
        screenShotShowIng = false;
        if (decorView != null && view != null) {
            decorView.removeView(view);
        }
    }

    public Map<String, Object> getExtraParams() {
        // Builds a fresh map on each call, with built-in values first and caller values
        // overwriting on a key clash. Example: userParams {"device":"X","uid":1} gives bundleId,
        // systemVersion, device=X and uid=1.
        Map<String, Object> map = new HashMap<>(extraParams);
        if (userParams != null) {
            map.putAll(userParams);
        }
        return map;
    }

    public List<String> getOpinionTypeList() {
        // A list set by setOpinionTypeList is returned as is; otherwise a new mutable list is
        // built from the zmas_sdk_opinion_type string array on every call.
        if (opinionTypeList != null) {
            return opinionTypeList;
        }
        String[] mArrayOpinion = ApplicationManager.getInstance().getApplication().getResources().getStringArray(R.array.zmas_sdk_opinion_type);
        return new ArrayList<>(Arrays.asList(mArrayOpinion));
    }

    /**
     * Must run before any screenshot can reach onScreenShot: it hands the application to
     * StringUtils, registers this object as a listener and starts ScreenShotManager watching.
     */
    public void init() {
        StringUtils.initApplication(ApplicationManager.getInstance().getApplication());
        ScreenShotManager.getInstance().addScreenShotListener(this);
        ScreenShotManager.getInstance().startListener();
    }

    /**
     * 判断Activity实例是否存在
     *
     * @return false:不存在
     */
    public boolean isActivityExist(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * 接收到点击截屏通知，实现截屏回调函数
     *
     * @param shotPath 截屏文件路径
     */
    @Override
    public void onScreenShot(String shotPath) throws Throwable {
        // Checks run in this order, and each one ends the call without showing anything: feedback
        // switched off, a panel already showing, app in the background, no top activity, no
        // content view.
        if (!ZMASManager.getInstance().isEnableFeedback()) {
            return;
        }
        if (screenShotShowIng) {
            return;
        }
        if (!ForegroundListener.appForeground) {
            return;
        }
        Activity activity = ApplicationManager.getInstance().getTopActivity();
        if(activity == null) return;

        ViewGroup decorView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        if(decorView == null) return;
        // The flag is set before the delayed post, so screenshots that arrive during the 300 ms
        // gap are dropped.
        screenShotShowIng = true;
        // Inflated with no parent; its layout params are supplied in showFeedbackView when it is
        // added.
        View view = LayoutInflater.from(activity).inflate(R.layout.window_zmas_sdk_feedback_layout, null);
        // The timer and both click handlers share this runnable, so removal by timeout or by click
        // also clears the busy flag.
        Runnable removeFeedbackViewRunnable = () -> removeFeedbackView(decorView, view);
        decorView.postDelayed(() -> {
            showFeedbackView(removeFeedbackViewRunnable, shotPath, view, activity, decorView);
        }, 300);
    }

    /**
     * Stored by reference; getExtraParams reads the map at call time.
     */
    public void setExtraParams(Map<String, Object> params) {
        this.userParams = params;
    }

    public void setFeedbackMenuCallback(FeedbackMenuCallback feedbackMenuCallback) {
        this.feedbackMenuCallback = feedbackMenuCallback;
    }

    /**
     * 设置意见反馈类型列表
     *
     * @param opinionTypeList 意见反馈列表
     */
    public void setOpinionTypeList(List<String> opinionTypeList) {
        this.opinionTypeList = opinionTypeList;
    }

    /**
     * 设置截屏浮窗显示时长
     *
     * @param duration 截屏浮窗显示时长
     */
    public void showDuration(long duration) {
        showDuration = duration;
    }

    /**
     * 开始意见反馈流程
     */
    public void startFeedback() {
        // Opens the feedback screen without a screenshot. Nothing happens if there is no top
        // activity, and a failed start is only printed.
        Activity topActivity = ApplicationManager.getInstance().getTopActivity();
        if (topActivity != null) {
            try {
                Intent intent = new Intent(topActivity, FeedBackActivity.class);
                topActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止截屏的监听事件
     */
    public void stopListener() {
        // Stops only the ShotFileObserver; this object is not removed from ScreenShotManager's
        // listeners here.
        ShotFileObserver.getInstance().unregisterListener();
    }

    /**
     * 显示截屏后的反馈浮窗，到时自动移除
     */
    public void showFeedbackView(Runnable removeFeedbackViewRunnable, String shotPath, View view, Activity activity, ViewGroup decorView) {
        // The timer is built first so that both click handlers can cancel it before it fires. With
        // an empty path the thumbnail is left in its layout state, and only the feedback button
        // and the menu are wired.
        MyTimer mTimer = new MyTimer(showDuration, removeFeedbackViewRunnable);
        if (!TextUtils.isEmpty(shotPath)) {
            ImageView image = view.findViewById(R.id.image);
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(v -> {
                mTimer.cancel();
                removeFeedbackViewRunnable.run();
                feedback(activity, shotPath);
            });
            try {
                // Any failure while loading, including a null activity, is printed, and the panel
                // is still added without the image.
                Objects.requireNonNull(activity,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                ImageLoader3.withActivity(activity).load(shotPath).into(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view.findViewById(R.id.feedback).setOnClickListener(v -> {
            mTimer.cancel();
            removeFeedbackViewRunnable.run();
            // An empty but non-null path is still put into the intent by feedback.
            feedback(activity, shotPath);
        });
        RecyclerView feedbackMenu = view.findViewById(R.id.feedbackMenu);
        // Menu entries come from the callback at display time; no callback or a null result gives
        // an empty menu.
        List<FeedbackMenu> data = new ArrayList<>();
        if (feedbackMenuCallback != null) {
            List<FeedbackMenu> feedbackMenuList = feedbackMenuCallback.onMenus();
            if (feedbackMenuList != null) {
                data.addAll(feedbackMenuList);
            }
        }
        feedbackMenu.setAdapter(new FeedbackMenuAdapter(activity, data, new FeedbackMenuClickListener(data, mTimer, removeFeedbackViewRunnable)));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = 8388629;
        // The panel is added to the content view at wrap-content size, then the countdown starts;
        // when it ends, MyTimer runs the removal runnable.
        decorView.addView(view, layoutParams);
        mTimer.start();
    }

    /**
     * Countdown with one-second ticks that does nothing on each tick and runs the given runnable
     * once at the end; calling cancel stops it before the runnable runs.
     */
    public static class MyTimer extends CountDownTimer {

        public Runnable runnable;

        public MyTimer(long showDuration, Runnable removeFeedbackViewRunnable) {
            super(showDuration, 1000);
            this.runnable = removeFeedbackViewRunnable;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Supplies the extra menu entries each time a panel is shown.
     */
    public interface FeedbackMenuCallback {
        List<FeedbackMenu> onMenus();
    }
}
