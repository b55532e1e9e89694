/*
 * Keeps a public stack of widget objects and reports whether it is empty.
 */
package com.brivitro.explocker;

import com.alipay.sdk.widget.e;

import java.util.Stack;

public class WidgetStack {
    public Stack<e> stack = new Stack<>();

    //*****************************< 栈方法 >****************************
    public boolean isStackEmpty() {
        // True until something is pushed.
        return stack.isEmpty();
    }
    //*****************************< 栈方法 >****************************
}
