/*
 * Has a single no-argument method, so an implementation can be passed as a lambda.
 */
package com.brivitro.framework.zmas.logger;

/**
 * 服务端要求拉取日志时的回调（日志已交给上传之后）
 */
public interface LoggerPullListener {
    void onPull();
}
