/*
 * Version query result: onResult gets the server's data as a string-keyed map, and onFail gets a
 * message.
 */
package com.brivitro.framework.zmas.zpackage.net;

import java.util.Map;

/**
 * ZMAS资源包版本查询结果：成功时给出服务端返回的版本数据，失败时给出说明
 */
public interface PackageCallBack {
    void onResult(Map<String, Object> response);

    void onFail(String error);
}
