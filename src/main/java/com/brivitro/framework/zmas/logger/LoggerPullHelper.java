/*
 * Asks the log server whether a pull is pending for the current app key and user id, and answers a
 * pending pull by uploading logs and reporting it done. pull posts to the query endpoint. A
 * successful response whose result is false triggers LoggerManager.onPull and then updateStatus,
 * which posts status true to the update endpoint. The release flag chooses between the two base
 * addresses for both calls.
 */
package com.brivitro.framework.zmas.logger;

import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.Callback;
import com.brivitro.framework.zmas.base.net.bean.Response;
import com.brivitro.framework.zmas.manager.ZMASManager;

public class LoggerPullHelper {

    private static LoggerPullHelper instance;

    private static final String URL_FAT = "https://log-test.example";
    private static final String URL_RELEASE = "https://log.example";

    private LoggerPullHelper() {
    }

    public static LoggerPullHelper getInstance() {

        if (instance == null) {
            instance = new LoggerPullHelper();
        }

        return instance;
    }

    public void pull() {

        ZNet.post()
                .url(ZMASManager.getInstance().isRelease() ? URL_RELEASE + "/pull/query" : URL_FAT + "/pull/query")
                .addParams("appKey", ZMASManager.getInstance().getAppKey())
                .addParams("userId", ZMASManager.getInstance().getUserId())
                .execute(new Callback<Response<Boolean>>() {
                    @Override
                    public void onError(Exception e) {
                        ZMASManager.logger.error("日志拉取状态异常");
                    }

                    @Override
                    public void onResponse(Response<Boolean> response) {

                        if (response.isSuccess()) {

                            // Only an explicit false result starts a pull. A null or true result,
                            // or an unsuccessful response, changes nothing.
                            if (response.getResult() != null && !response.getResult()) {

                                LoggerManager.getInstance().onPull();
                                // The status is reported right after onPull queues the upload, not
                                // after the upload finishes.
                                updateStatus();
                            }

                        }

                    }
                });

    }

    private void updateStatus() {

        // Uses the same release switch and the same appKey and userId as the query, so the update
        // targets the record that was just read.
        ZNet.post()
                .url(ZMASManager.getInstance().isRelease() ? URL_RELEASE + "/pull/update" : URL_FAT + "/pull/update")
                .addParams("appKey", ZMASManager.getInstance().getAppKey())
                .addParams("userId", ZMASManager.getInstance().getUserId())
                .addParams("status", true)
                .execute(new Callback<Response<Boolean>>() {
                    @Override
                    public void onError(Exception e) {
                        ZMASManager.logger.error("日志拉取状态更新异常");
                    }

                    @Override
                    public void onResponse(Response<Boolean> response) {
                        // The response is not inspected, so any answer is logged as done.
                        ZMASManager.logger.debug("日志拉取状态更新完成");
                    }
                });
    }

}
