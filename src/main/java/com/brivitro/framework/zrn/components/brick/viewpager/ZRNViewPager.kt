/*
 * Registers the RNViewPager behaviour again under the name ZRNViewPager, with nothing else
 * changed.
 */
package com.brivitro.framework.zrn.components.brick.viewpager

import com.brivitro.framework.zrn.components.viewpager.RNViewPager

/**
 * 基础组件库(brick)中的分页组件，与RNViewPager相同，以ZRN前缀注册
 */
class ZRNViewPager : RNViewPager() {
    override fun getName(): String = "ZRNViewPager"
}
