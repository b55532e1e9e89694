/*
 * ValueAnimator with ease-in-out timing whose object values are interpolated by a
 * RectFloatEvaluator, installed each time values are set.
 */
package com.brivitro.explocker;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class EvaluatorAnimator extends ValueAnimator{
	
	public boolean enabled = false;
	public RectFloatEvaluator evaluator;

	public EvaluatorAnimator() {
		super();
        setInterpolator(new AccelerateDecelerateInterpolator());
	}
	
	@Override
	public void setObjectValues(Object... values) {
		super.setObjectValues(values);
		// The evaluator is created only once, so later calls reuse the same instance, as does a
		// caller that assigned its own evaluator beforehand.
		if (evaluator == null){
    		evaluator = new RectFloatEvaluator();
    	}
		setEvaluator(evaluator);
	}

}
