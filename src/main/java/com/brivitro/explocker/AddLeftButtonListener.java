package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;

/**
 * Tells the page each time the button it set with ZMNavigator is tapped.
 */
public class AddLeftButtonListener extends LeftButtonClickListener {
    public AddLeftButtonListener(ZMASWindowApiCallBack<Object> callback) {
        super(callback);
    }
}
