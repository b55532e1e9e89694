/*
 * Gives access to the hosted page's ReactContext, which ZRNActivity takes from its fragment.
 */
package com.brivitro.framework.zrn.containers;

import com.facebook.react.bridge.ReactContext;

/**
 * 承载ZRN页面的界面（Activity），可取得其当前的ReactContext
 */
public interface ZRNReactContextOwner {
    ReactContext getCurrentReactContext();
}
