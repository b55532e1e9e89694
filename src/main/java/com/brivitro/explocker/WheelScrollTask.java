/*
 * Timer task that moves a WheelView's scroll offset by a decaying step on each run. It posts
 * message 1000 to the view's handler after each move. It posts message 3000 when the motion stops,
 * either because the velocity has run down or because a non-looping wheel would pass its first or
 * last item.
 */
package com.brivitro.explocker;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    public int velocity;
    public final WheelView wheelView;
    public int step;
    public int initialVelocity;

    public WheelScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks that run has not yet loaded initialVelocity.
        velocity = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        final float DELTA = 0.1F;
        // The step is a tenth of the velocity, truncated toward zero: velocity 25 gives 2, then 23
        // gives 2. Velocity 5 gives 0, which is raised to 1.
        step = (int) (DELTA * velocity);
        if (step == 0) {   //步长至少为1
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
        if (!wheelView.isLoop) { //非循环状态
            float itemHeight = wheelView.getItemHeight();
            float top =(- wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            //若在非循环模式下碰到了第一个条目或者最后一个条目时，即满足下列条件，则进行弹回处理
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        velocity -= step;
    }

}
