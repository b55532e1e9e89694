/*
 * Exposes the launch option of the ZRN page a screen hosts, which may be null.
 */
package com.brivitro.framework.zrn.containers;

import com.brivitro.framework.zrn.bean.LaunchOption;

/**
 * 持有ZRN页面启动参数的界面（Activity）
 */
public interface ZRNLaunchOptionOwner {
    LaunchOption getLaunchOption();
}
