/*
 * Host hook returning extra environment values as a name-to-value map; ZOriginalManager keeps it
 * through setEnvAdapter.
 */
package com.brivitro.framework.original.core.adapter;

import java.util.Map;

/**
 * 宿主补充给容器的环境信息
 */
public interface ZOriginalEnvAdapter {
    Map<String, Object> onAdapter();
}
