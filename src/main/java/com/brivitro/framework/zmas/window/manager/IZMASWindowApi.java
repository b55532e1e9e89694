/*
 * addApi receives the shared string-keyed map and puts the module's entries into it.
 */
package com.brivitro.framework.zmas.window.manager;

import com.brivitro.framework.zmas.window.annotation.ApiMeat;

import java.util.HashMap;

/**
 * 每个模块的API表（ZWindow$$Module$$*）实现此接口，把自己的API放入总表
 */
public interface IZMASWindowApi {
    void addApi(HashMap<String, ApiMeat> map);
}
