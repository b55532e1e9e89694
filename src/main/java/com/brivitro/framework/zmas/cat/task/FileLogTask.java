/*
 * Records an uploaded log file, with "0" as its metric key and "_default" as its module id.
 */
package com.brivitro.framework.zmas.cat.task;

import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.framework.zmas.base.util.UriUtils;

import java.util.Map;

public class FileLogTask extends CatTask {

    public static final String TYPE = "logfile";
    private final long createTime;
    private final String logUrl;
    private final String origin;

    public FileLogTask(String userId, String userName, long createTime, String fileUrl, long fileSize, String origin) {
        super(null, "0", TYPE, null);
        this.createTime = createTime;
        // For example, a fileUrl with fileSize 2048 gets a fileSize=2048 query parameter added
        // through UriUtils.
        logUrl = UriUtils.appendQueryParameter(fileUrl, "fileSize", String.valueOf(fileSize));
        this.origin = origin;
        // These fields override the ones the base constructor read, so the Track carries these
        // values. The "userId", "userName" and "userCode" keys in the data map still hold the
        // values read in the base constructor.
        this.userId = userId;
        this.userName = userName;
        this.userCode = "";
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("createTime", createTime);
        data.put("logUrl", logUrl);
        data.put("origin", origin);
        // For example, userId "u1" and userName "n1" give "u1_n1_" followed by the device id.
        data.put("userId_userName_deviceId", userId + "_" + userName+"_" + DeviceUtil.getDeviceId());
    }

}
