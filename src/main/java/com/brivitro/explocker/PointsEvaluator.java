/*
 * Animation evaluator that interpolates both endpoints of a Points pair by fraction.
 */
package com.brivitro.explocker;

import android.animation.TypeEvaluator;

//按进度在两个Points之间插值
public class PointsEvaluator implements TypeEvaluator {
    public Points cached;
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Points start = (Points) startValue;//起始值
        Points end = (Points) endValue;//结束值

        // Each coordinate comes from CommonUtils.scaleThenOffset applied to its end value, start
        // value and fraction.
        float x1 = CommonUtils.scaleThenOffset(end.x1, start.x1, fraction, start.x1);//根据进度算点
        float y1 = CommonUtils.scaleThenOffset(end.y1, start.y1, fraction, start.y1);//根据进度算点
        float x2 = CommonUtils.scaleThenOffset(end.x2, start.x2, fraction, start.x2);//根据进度算点
        float y2 = CommonUtils.scaleThenOffset(end.y2, start.y2, fraction, start.y2);//根据进度算点

        // The same cached Points is returned on every call and overwritten in place, so a caller
        // that keeps one frame's value must copy it.
        if (cached == null) {
            cached = new Points(x1, y1, x2, y2);
        } else {
            cached.x1 = x1;
            cached.y1 = y1;
            cached.x2 = x2;
            cached.y2 = y2;
        }
        return cached;
    }
}
