/*
 * Process-wide singleton fed by NetworkInterceptor through onResponse and by NetworkListener
 * through onTrace. onResponse always appends to a capped in-memory list read by getRecords,
 * whatever the open switch says. onTrace sends phase timings to CatManager only when both this
 * switch and the ZMASManager setting are on.
 */
package com.brivitro.framework.zmas.base.net.interceptor.stetho;

import com.brivitro.framework.zmas.base.util.NetworkUtil;
import com.brivitro.framework.zmas.cat.CatManager;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 汇总每个请求的结果（NetworkInterceptor）与阶段耗时（NetworkListener）。
 * 打开上报时把耗时作为网络打点上报；最近的请求留在内存中供调试面板查看。
 */
public class NetworkReporterImpl {

    private static final int MAX_RECORDS = 100;
    private static final NetworkReporterImpl INSTANCE = new NetworkReporterImpl();

    /**
     * Volatile so that a switch flipped on one thread is seen by the network threads calling
     * onTrace.
     */
    private volatile boolean open;
    private final LinkedList<Map<String, Object>> records = new LinkedList<>();

    private NetworkReporterImpl() {
    }

    public static NetworkReporterImpl getInstance() {
        return INSTANCE;
    }

    public void openReporter(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * A request that got an answer: method, status code and body sizes.
     */
    public void onResponse(String url, String method, int code, long requestSize, long responseSize, long tookMs) {
        Map<String, Object> record = new HashMap<>();
        record.put("url", url);
        record.put("method", method);
        record.put("code", code);
        record.put("requestSize", requestSize);
        record.put("responseSize", responseSize);
        record.put("time", tookMs);
        synchronized (records) {
            // Keeps at most MAX_RECORDS entries: the 101st record evicts the oldest, so the list
            // holds the latest 100.
            if (records.size() >= MAX_RECORDS) {
                records.removeFirst();
            }
            records.addLast(record);
        }
    }

    /**
     * The timestamps of one call's phases; reported as phase durations when reporting is on.
     */
    public void onTrace(String url, Map<String, Long> events, boolean failed) {
        if (!open || !ZMASManager.getInstance().isEnableNetworkReporter()) {
            return;
        }
        Map<String, Object> data = new HashMap<>(NetworkUtil.transformToTraceDetail(events));
        data.put("failed", failed);
        CatManager.getInstance().addNetWorkEvent(url, data);
    }

    public List<Map<String, Object>> getRecords() {
        synchronized (records) {
            // Returns a copy made under the lock, so callers can iterate it while new records
            // arrive; the record maps inside are the same objects.
            return new ArrayList<>(records);
        }
    }
}
