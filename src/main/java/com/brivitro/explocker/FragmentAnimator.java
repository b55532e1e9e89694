/*
 * Keeps per-fragment transition settings and, after a state restore, schedules when the fragment's
 * view stops being clickable, based on animation timings. The wrapped fragment is the same object
 * as fragmentHost, cast in the constructor. delayAfterAnimation posts clickLockRunnable on a
 * lazily created main-thread Handler after the enter animation's duration and marks the state
 * holder's offset as locked. The runnable then restores saved state, finds the nearest earlier
 * FragmentLifecycle among the fragment manager's active fragments, and compares that fragment's
 * pop-exit duration with this fragment's enter duration.
 */
package com.brivitro.explocker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentationMagician;

import java.util.List;

/**
 * Fragment 的委托类，保存转场动画配置并处理进入动画结束后的点击状态
 */
public class FragmentAnimator {
    public FragmentStackHost transactionHelper;
    public RangeSource stateHolder;
    public Fragment fragment;
    public FragmentLifecycle fragmentHost;
    public AnimationConfig animConfig;
    public TransitionConfig backgroundAnim;
    public AnimationHelper animHelper;
    public boolean isVisible;
    public boolean hasEntered;
    public boolean isDetached;
    public int pendingCount = 0;
    public int stateFlags;
    public boolean swipeEnabled = true;
    public FragmentActivity activity;
    public Bundle savedInstanceState;
    /**
     * Integer.MIN_VALUE means no animation resource ID was set; the shown code then falls back to
     * animConfig, and failing that to 300 ms.
     */
    public int enterAnimResId = Integer.MIN_VALUE;
    public int exitAnimResId = Integer.MIN_VALUE;
    public int popExitAnimResId = Integer.MIN_VALUE;

    /**
     * The argument must also be a Fragment, or the cast throws ClassCastException.
     */
    public FragmentAnimator(FragmentLifecycle fragmentLifecycle) {
        this.fragmentHost = fragmentLifecycle;
        fragment = (Fragment) fragmentLifecycle;
    }

    public AnimationHelper getAnimHelper() {
        if (animHelper == null) {
            animHelper = new AnimationHelper(fragmentHost);
        }
        return animHelper;
    }

    public Handler handler;

    /**
     * Created once on the main looper. clickLockRunnable posts through the handler field directly,
     * so this getter has to run first, as it does in delayAfterAnimation.
     */
    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * A set resource ID takes precedence over animConfig; if loading it throws, the exception is
     * printed and null is returned without trying animConfig.
     */
    public final Animation getEnterAnimation() {
        if (enterAnimResId != Integer.MIN_VALUE) {
            try {
                return AnimationUtils.loadAnimation(activity, enterAnimResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (animConfig != null && animConfig.enterAnimation != null) {
            return animConfig.enterAnimation;
        }
        return null;
    }

    public final void delayAfterAnimation(Animation animation) {
        getHandler().postDelayed(clickLockRunnable, animation.getDuration());
        stateHolder.getOffset().locked = true;
    }

    // 恢复状态后，按上一个 Fragment 的退出动画与本 Fragment 的进入动画时长之差，延迟取消视图的可点击状态
    public Runnable clickLockRunnable = new Runnable() {
        @Override
        public void run() {
            if (fragment == null) return;
            fragmentHost.onRestoreState(savedInstanceState);
            if (isDetached) return;
            final View view = fragment.getView();
            if (view == null) return;
            // 在活动的 Fragment 列表中向前查找上一个 FragmentLifecycle
            FragmentLifecycle preFragment = null;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            if (fragmentManager != null) {
                List<Fragment> activeFragments = FragmentationMagician.getActiveFragments(fragmentManager);
                if (activeFragments != null) {
                    // indexOf gives -1 when the fragment is not in the list, so the loop starts at
                    // -2, never runs, and preFragment stays null.
                    for (int index = activeFragments.indexOf(fragment) - 1; index >= 0; index--) {
                        Fragment candidate = activeFragments.get(index);
                        if (candidate instanceof FragmentLifecycle) {
                            preFragment = (FragmentLifecycle) candidate;
                            break;
                        }
                    }
                }
            }
            if (preFragment == null) return;
            final FragmentAnimator hostDelegate = preFragment.getHostDelegate();
            long popExitAnimDuration = 0;
            // Same precedence as getEnterAnimation, but here any failure or absence yields 300 ms.
            if (hostDelegate.popExitAnimResId != Integer.MIN_VALUE) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(hostDelegate.activity, hostDelegate.popExitAnimResId);
                    popExitAnimDuration = animation.getDuration();
                } catch (Exception e) {
                    e.printStackTrace();
                    popExitAnimDuration = 300;
                }
            } else if (hostDelegate.animConfig != null && hostDelegate.animConfig.exitAnimation != null) {
                Animation animation = hostDelegate.animConfig.exitAnimation;
                popExitAnimDuration = animation.getDuration();
            } else {
                popExitAnimDuration = 300;
            }
            Animation enterAnimation = getEnterAnimation();
            long enterAnimDuration = 300;
            if (enterAnimation != null) {
                enterAnimDuration = enterAnimation.getDuration();

            }
            // Example: a 400 ms pop exit and a 300 ms enter give a 100 ms delay; when the enter is
            // longer the delay is negative, and Handler treats a negative delay as zero.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(false);
                }
            }, popExitAnimDuration - enterAnimDuration);
        }
    };
}
