/*
 * Registers the gradient view manager a second time under the ZRNLinearGradient name, inheriting
 * every prop and behaviour from RNLinearGradient.
 */
package com.brivitro.framework.zrn.components.brick.lineargradient;

import androidx.annotation.NonNull;

import com.brivitro.framework.zrn.components.lineargradient.RNLinearGradient;

/**
 * 基础组件库(brick)中的渐变背景组件，与RNLinearGradient相同，以ZRN前缀注册
 */
public class ZRNLinearGradient extends RNLinearGradient {

    @NonNull
    @Override
    public String getName() {
        return "ZRNLinearGradient";
    }
}
