/*
 * Builds one monitoring record: the constructor captures user identity and fills a data map from
 * caller entries, extra params and device, network and app fields, then call() turns it into a
 * Track. Subclasses add their own entries through initData, which call() runs first, so those
 * entries are written last and replace any with the same key. The record time defaults to
 * construction time and feeds both the report time and the message id.
 */
package com.brivitro.framework.zmas.cat.task;

import android.text.TextUtils;

import com.brivitro.framework.zmas.base.util.AppUtil;
import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.base.util.NetworkUtil;
import com.brivitro.framework.zmas.base.util.UuidUtil;
import com.brivitro.framework.zmas.cat.CatManager;
import com.brivitro.framework.zmas.cat.db.entity.Track;
import com.brivitro.framework.zmas.cat.page.PagePathManager;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.HashMap;
import java.util.Map;

public abstract class CatTask {

    public final String moduleId;
    public final String defaultModuleId = "_default";
    /**
     * Construction time in epoch milliseconds; it is not final, so a subclass can replace it
     * before call() reads it.
     */
    public long time = System.currentTimeMillis();
    public final String metricKey;
    public final String type;
    public final Map<String, Object> data;
    public String userName;
    public String userId;
    /**
     * 用户code
     */
    public String userCode;

    public CatTask(String moduleId, String metricKey, String type, Map<String, Object> data) {
        // An empty or null module id becomes "_default", and this reassigned value is also what
        // goes under the "moduleId" key.
        if (TextUtils.isEmpty(moduleId)) {
            moduleId = defaultModuleId;
        }
        this.moduleId = moduleId;
        this.metricKey = TaskUtil.checkLength(metricKey);
        userId = ZMASManager.getInstance().getUserId();
        userName = ZMASManager.getInstance().getUserName();
        userCode = ZMASManager.getInstance().getUserCode();
        this.type = type;
        // A new map is always made, so the caller's map is only read; a null caller map adds no
        // entries.
        this.data = new HashMap<>();
        if (data == null) {
            data = new HashMap<>();
        }

        // Extra params are copied after the caller's entries, so they win over caller entries with the
        // same key.
        this.data.putAll(data);
        Map<String, Object> userData = CatManager.getInstance().getExtraParams();
        if (userData != null) {
            this.data.putAll(userData);
        }
        // These fixed keys are written after caller entries and extra params, so they replace any
        // of those with the same name.
        this.data.put("path", PagePathManager.getInstance().getPath());
        this.data.put("userId", ZMASManager.getInstance().getUserId());
        this.data.put("userName", ZMASManager.getInstance().getUserName());
        this.data.put("userCode", ZMASManager.getInstance().getUserCode());
        this.data.put("moduleId", moduleId);
        this.data.put("net", NetworkUtil.getNetworkState());
        this.data.put("systemVersion", DeviceUtil.getSystemVersion());
        this.data.put("device", DeviceUtil.getBrandModel());
        this.data.put("deviceId", DeviceUtil.getDeviceId());
        this.data.put("appKey", ZMASManager.getInstance().getAppKey());
        this.data.put("channel", ZMASManager.getInstance().getChannelName());
        this.data.put("version", AppUtil.getVersion());
    }

    /**
     * initData runs here and not in the constructor because subclass fields are assigned only
     * after super() returns.
     */
    public Track call() {
        initData(data);
        Track track = new Track();
        // random number in [100, 999]
        int randX = 100 + (int) (Math.random() * 900);
        String sn = UuidUtil.getShortUuid();
        // Whole hours since the epoch; for example, a time of 7,200,000 ms gives 2.
        long hour = time / (1000 * 60 * 60);
        StringBuilder builder = new StringBuilder();
        builder.append(ZMASManager.getInstance().getAppKey());
        builder.append("-").append(sn);
        builder.append("-").append(hour);
        builder.append("-").append(randX);
        track.setMessageId(builder.toString());
        track.setModuleId(moduleId);
        track.setType(type);
        track.setMetricKey(metricKey);
        track.setReportTime(time);
        track.setContent(GsonUtil.toJson(data));
        track.setUserName(userName);
        track.setUserId(userId);
        track.setUserCode(userCode);
        return track;
    }

    public abstract void initData(Map<String, Object> data);
}
