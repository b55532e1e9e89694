/*
 * Plain Android view that holds a ViewController assigned from outside; it is built with no
 * attribute set and default style 0.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.view.View;

public class CustomView extends View {
    public ViewController controller;

    public CustomView(Context context) {
        super(context, null, 0);
    }
}
