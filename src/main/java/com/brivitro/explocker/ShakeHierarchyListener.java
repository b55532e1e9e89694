/*
 * Opens a debug dialog showing the activity's fragment tree when the accelerometer reports a
 * strong shake. Each sensor event is checked against a threshold. showHierarchy collects the
 * active fragments, and addFragmentNode recurses into child fragment managers to build
 * FragmentNode trees with marker suffixes; the result is shown by a DebugHierarchyViewContainer
 * inside an AlertDialog. The dialog field is kept between calls so that further shakes do not
 * stack dialogs. The inner DragTouchListener separately moves a view with the finger and treats a
 * release without movement as a click.
 */
package com.brivitro.explocker;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentationMagician;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;

/**
 * 摇一摇查看调试信息.
 */
public class ShakeHierarchyListener implements SensorEventListener {

    public AlertDialog dialog;
    public FragmentActivity activity;
    public SensorManager sensorManager;

    public ShakeHierarchyListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Fires when any single axis reaches 12 m/s², without combining axes. For example,
            // values {3, 12.5, 9.8} trigger it, while {8, 8, 8} does not.
            if ((Math.abs(values[0]) >= 12) || Math.abs(values[1]) >= 12 || Math.abs(values[2]) >= 12) {
                showHierarchy();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void showHierarchy() {
        // Stops the stream of sensor events from one shake from opening several dialogs.
        if (dialog != null && dialog.isShowing()) return;
        DebugHierarchyViewContainer hierarchyView = new DebugHierarchyViewContainer(activity);
        ArrayList<FragmentNode> fragmentList = new ArrayList<>();

        List<Fragment> fragments = FragmentationMagician.getActiveFragments(activity.getSupportFragmentManager());

        if (fragments != null && fragments.size() >= 1) {
            for (Fragment fragment : fragments) {
                addFragmentNode(fragmentList, fragment);
            }
        } else {
            // No active fragments gives the view a null list rather than an empty one.
            fragmentList = null;
        }

        hierarchyView.锟斤拷(fragmentList);
        hierarchyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        dialog = new AlertDialog.Builder(activity)
                .setView(hierarchyView)
                .setPositiveButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    public final void addFragmentNode(List<FragmentNode> list, Fragment fragment) {
        if (fragment == null) {
            return;
        }

        int backStackCount = fragment.getFragmentManager().getBackStackEntryCount();
        CharSequence name = fragment.getClass().getSimpleName();

        // A fragment whose tag matches no back stack entry name gets the " *" suffix, and so does
        // any fragment when the back stack is empty. A match breaks out before the last index, so
        // no suffix is added; a null name and a null tag also count as a match.
        if (backStackCount != 0) {
            for (int i = 0; i < backStackCount; i++) {
                FragmentManager.BackStackEntry entry = fragment.getFragmentManager().getBackStackEntryAt(i);
                if ((entry.getName() != null && entry.getName().equals(fragment.getTag()))
                    || (entry.getName() == null && fragment.getTag() == null)) {
                    break;
                }
                if (i == backStackCount - 1) {
                    name = appendSuffix(name, " *");
                }
            }
        } else {
            name = appendSuffix(name, " *");
        }

        if (fragment instanceof FragmentLifecycle) {
            if (((FragmentLifecycle) fragment).isSupportVisible()) {
                name = appendSuffix(name, " ☀");
            }
        }

        ArrayList<FragmentNode> childNodeList = new ArrayList<>();
        List<Fragment> fragments = FragmentationMagician.getActiveFragments(fragment.getChildFragmentManager());

        if (fragments != null && fragments.size() >= 1) {
            // 逆序输出
            for (int i = fragments.size() - 1; i >= 0; i--) {
                addFragmentNode(childNodeList, fragments.get(i));
            }
        } else {
            childNodeList = null;
        }

        list.add(new FragmentNode(name, childNodeList));
    }

    @NonNull
    public final CharSequence appendSuffix(CharSequence name, String suffix) {
        return name + suffix;
    }

    /**
     * 拖动目标视图，未拖动时抬起视为点击
     */
    public class DragTouchListener implements View.OnTouchListener {
        public float offsetX;
        public float offsetY = 0;
        public float downRawX;
        public float downRawY = 0;
        public int touchSlop;
        public View targetView;
        public boolean dragging;
        public DragTouchListener(View view, int touchSlop) {
            this.targetView = view;
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getRawX();
            float y = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // dragging stays true until a move leaves the slop square, so here it means
                    // the touch never moved far enough to drag, and the release is treated as a
                    // click.
                    if (event.getAction() == MotionEvent.ACTION_UP && (x - downRawX) < touchSlop && dragging) {
                        targetView.performClick();
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    dragging = true;
                    downRawX = x;
                    downRawY = y;
                    // Stores the view position minus the finger position, so the view keeps its
                    // distance from the finger instead of jumping to it. For example, a view at
                    // x=100 with the finger at 250 gives an offset of -150; when the finger moves
                    // to 300, the view moves to 150.
                    offsetX = targetView.getX() - event.getRawX();
                    offsetY = targetView.getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Within touchSlop on both axes the view stays put. Once either axis leaves
                    // it, dragging turns false, and every later move repositions the view, even
                    // one back inside the slop.
                    if ((Math.abs(x - downRawX) < touchSlop) && (Math.abs(y - downRawY) < touchSlop) && dragging) {
                        dragging = true;
                    } else {
                        dragging = false;
                        targetView.setX(event.getRawX() + offsetX);
                        targetView.setY(event.getRawY() + offsetY);
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    }
}
