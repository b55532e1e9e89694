/*
 * Pull-to-refresh header that inflates its own layout of arrow, title, progress view and optional
 * last-update line, and switches them as a RefreshableLayout calls the HeaderHandler methods.
 * onScrollBegin shows the pull-down text and starts a one-second ticker for the last-update line,
 * onScrollPrepare flips the arrow to release text, onRefreshing swaps the arrow for the progress
 * view, and onRefreshComplete stores the current time. The stored time lives in SharedPreferences
 * under a key the caller sets, and nothing about it is shown without one.
 */
package evvirel.commons.ui.refreshable;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import evvirel.commons.R;

public class DefaultHeader extends FrameLayout implements HeaderHandler {

    public DefaultHeader(Context context) {
        super(context);
        initViews(null);
    }

    public DefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public DefaultHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }
    private RotateAnimation mFlipAnimation;
    private TextView mLastUpdateTextView;
    /**
     * Name of the SharedPreferences file that holds one timestamp per key.
     */
    private static final String KEY_SharedPreferences = "xcodingcommons_refreshable_sp_last_update";
    private boolean mShouldShowLastUpdate;
    /**
     * Used only for ages over 24 hours, where an absolute date replaces the relative text.
     */
    private static SimpleDateFormat sDataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String mLastUpdateTimeKey;
    private LastUpdateTimeUpdater mLastUpdateTimeUpdater = new LastUpdateTimeUpdater();
    /**
     * -1 means not yet loaded or never stored; once loaded from preferences it is kept in memory.
     */
    private long mLastUpdateTime = -1;
    private View mProgressBar;
    private RotateAnimation mReverseFlipAnimation;
    private View mRotateView;
    /**
     * Arrow rotation duration in milliseconds.
     */
    private int mRotateAniTime = 150;
    private TextView mTitleTextView;

    /**
     * Both rotations turn about the arrow's centre, and fillAfter keeps the end angle, so the
     * arrow stays flipped after mFlipAnimation until mReverseFlipAnimation turns it back.
     */
    private void buildAnimation() {
        mFlipAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mFlipAnimation.setInterpolator(new LinearInterpolator());
        mFlipAnimation.setDuration(mRotateAniTime);
        mFlipAnimation.setFillAfter(true);
        mReverseFlipAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mReverseFlipAnimation.setInterpolator(new LinearInterpolator());
        mReverseFlipAnimation.setDuration(mRotateAniTime);
        mReverseFlipAnimation.setFillAfter(true);
    }

    /**
     * 45 s gives seconds text; 600 s gives 10 minutes; 7,500,000 ms is 7500 s, 125 minutes, so 2
     * hours. Because the tests use > 60 and > 24, exactly 60 minutes still shows minutes and 24
     * hours still shows hours.
     */
    private String getLastUpdateTime() {
        if (mLastUpdateTime == -1 && !TextUtils.isEmpty(mLastUpdateTimeKey)) {
            mLastUpdateTime = getContext().getSharedPreferences(KEY_SharedPreferences,
                    Context.MODE_PRIVATE).getLong(mLastUpdateTimeKey, -1);
        }
        if (mLastUpdateTime == -1) {
            return null;
        }
        long time = new Date().getTime() - mLastUpdateTime;
        int seconds = (int) (time / 1000);
        // A stored time in the future, for example after the clock was moved back, hides the line.
        if (time < 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.xcodingcommons_refreshable_last_update));
        if (seconds < 60) {
            sb.append(seconds + getContext().getString(R.string.xcodingcommons_refreshable_seconds_ago));
        } else {
            int minutes = seconds / 60;
            if (minutes > 60) {
                int hours = minutes / 60;
                if (hours > 24) {
                    Date date = new Date(mLastUpdateTime);
                    sb.append(sDataFormat.format(date));
                } else {
                    sb.append(hours + getContext().getString(R.string.xcodingcommons_refreshable_hours_ago));
                }
            } else {
                sb.append(minutes + getContext().getString(R.string.xcodingcommons_refreshable_minutes_ago));
            }
        }
        return sb.toString();
    }

    private void hideRotateView() {
        // The animation is cleared first, because the rotation kept by fillAfter would otherwise
        // stay in place when the view is shown again.
        mRotateView.clearAnimation();
        mRotateView.setVisibility(INVISIBLE);
    }

    private void resetView() {
        hideRotateView();
        mProgressBar.setVisibility(INVISIBLE);
    }

    /**
     * The line is hidden when there is no key, when showing is switched off, or when no time has
     * been stored.
     */
    private void tryUpdateLastUpdateTime() {
        if (TextUtils.isEmpty(mLastUpdateTimeKey) || !mShouldShowLastUpdate) {
            mLastUpdateTextView.setVisibility(View.GONE);
        } else {
            String time = getLastUpdateTime();
            if (TextUtils.isEmpty(time)) {
                mLastUpdateTextView.setVisibility(View.GONE);
            } else {
                mLastUpdateTextView.setVisibility(View.VISIBLE);
                mLastUpdateTextView.setText(time);
            }
        }
    }

    /**
     * Animations are built first with the default 150 ms. resetView leaves arrow and progress
     * hidden until the first callback; attrs is not read.
     */
    public void initViews(AttributeSet attrs) {
        buildAnimation();
        LayoutInflater.from(getContext()).inflate(R.layout.xcodingcommons_refreshable_default_header, this);
        mRotateView = findViewById(R.id.header_rotate_view);
        mTitleTextView = (TextView) findViewById(R.id.header_rotate_view_header_title);
        mLastUpdateTextView = (TextView) findViewById(R.id.header_rotate_view_header_last_update);
        mProgressBar = findViewById(R.id.header_rotate_view_progressbar);
        resetView();
    }

    @Override
    public void onHeaderReset(RefreshableLayout refreshableLayout, View header) {
        resetView();
        // Re-enables the last-update line for the next drag and stops the ticker.
        mShouldShowLastUpdate = true;
        mLastUpdateTimeUpdater.stop();
    }

    @Override
    public void onPositionChange(RefreshableLayout refreshableLayout, View header, float y) {
    }

    @Override
    public void onRefreshComplete(RefreshableLayout refreshableLayout, View header) {
        hideRotateView();
        mProgressBar.setVisibility(INVISIBLE);
        mTitleTextView.setVisibility(VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.xcodingcommons_refreshable_refresh_complete));
        SharedPreferences sp = getContext().getSharedPreferences(KEY_SharedPreferences, Context.MODE_PRIVATE);
        // The in-memory value is updated along with the saved one, so the next display needs no
        // reload; without a key nothing is saved.
        if (!TextUtils.isEmpty(mLastUpdateTimeKey)) {
            mLastUpdateTime = new Date().getTime();
            sp.edit().putLong(mLastUpdateTimeKey, mLastUpdateTime).commit();
        }
    }

    @Override
    public void onRefreshing(RefreshableLayout refreshableLayout, View header) {
        // Clearing the flag before tryUpdateLastUpdateTime hides the last-update line for the
        // whole refresh.
        mShouldShowLastUpdate = false;
        hideRotateView();
        mProgressBar.setVisibility(VISIBLE);
        mTitleTextView.setVisibility(VISIBLE);
        mTitleTextView.setText(R.string.xcodingcommons_refreshable_refreshing);
        tryUpdateLastUpdateTime();
        mLastUpdateTimeUpdater.stop();
    }

    @Override
    public void onScrollBegin(RefreshableLayout refreshableLayout, View header, boolean fromTouch) {
        // A drag from touch hides any leftover progress view. Otherwise the arrow plays the
        // reverse flip, undoing the angle left by onScrollPrepare.
        if (fromTouch) {
            mProgressBar.setVisibility(INVISIBLE);
        }
        mShouldShowLastUpdate = true;
        tryUpdateLastUpdateTime();
        mLastUpdateTimeUpdater.start();
        mRotateView.setVisibility(VISIBLE);
        mTitleTextView.setVisibility(VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.xcodingcommons_refreshable_pull_down));
        if (!fromTouch) {
            mRotateView.clearAnimation();
            mRotateView.startAnimation(mReverseFlipAnimation);
        }
    }

    @Override
    public void onScrollPrepare(RefreshableLayout refreshableLayout, View header) {
        mTitleTextView.setVisibility(VISIBLE);
        mTitleTextView.setText(R.string.xcodingcommons_refreshable_release_to_refresh);
        mRotateView.clearAnimation();
        mRotateView.startAnimation(mFlipAnimation);
    }

    /**
     * An empty key is ignored, so a key once set cannot be cleared this way.
     */
    public void setLastUpdateTimeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mLastUpdateTimeKey = key;
    }

    /**
     * Keys by class name, so all objects of the same class share one stored time.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        setLastUpdateTimeKey(object.getClass().getName());
    }

    public void setRotateAniTime(int time) {
        // 0 and an unchanged value are ignored; other values rebuild both animations, and only
        // later starts use the new duration.
        if (time == mRotateAniTime || time == 0) {
            return;
        }
        mRotateAniTime = time;
        buildAnimation();
    }

    /**
     * Runnable posted on this header view that redraws the last-update line once a second while
     * running.
     */
    public class LastUpdateTimeUpdater implements Runnable {

        private boolean mRunning = false;

        private LastUpdateTimeUpdater() {
        }

        @Override
        public void run() {
            tryUpdateLastUpdateTime();
            if (mRunning) {
                // Reschedules itself only while mRunning is true, so stop ends the loop even if a
                // tick is already running.
                postDelayed(this, 1000);
            }
        }

        /**
         * Does nothing without a key or when already running; run is called at once so the text
         * shows without waiting a second.
         */
        private void start() {
            if (mRunning) {
                return;
            }
            if (TextUtils.isEmpty(mLastUpdateTimeKey)) {
                return;
            }
            mRunning = true;
            run();
        }

        private void stop() {
            mRunning = false;
            // Drops the pending tick so no more updates arrive after stop.
            removeCallbacks(this);
        }
    }

}
