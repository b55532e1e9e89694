/*
 * Holds a constraint layout and two constraint sets: initialSet is cloned from the layout at
 * construction, capturing its constraints at that moment, while constraintSet starts empty.
 */
package com.brivitro.explocker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintHelper {
    public ConstraintLayout layout;

    public ConstraintSet constraintSet;

    public ConstraintSet initialSet;

    public ConstraintHolder holder;


    public ConstraintHelper(ConstraintLayout layout) {
        this.constraintSet = new ConstraintSet();
        this.initialSet = new ConstraintSet();
        this.layout = layout;
        this.initialSet.clone(layout);

    }

    public class ConstraintHolder {
    }
}
