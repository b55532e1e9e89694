/*
 * Lists recorded network requests as plain text. Each record gets a block with method, status
 * code, time followed by "ms", and the URL.
 */
package com.brivitro.framework.zmas.debug.property.net;

import com.brivitro.framework.zmas.base.net.interceptor.stetho.NetworkReporterImpl;
import com.brivitro.framework.zmas.debug.property.PropertyActivity;

import java.util.List;
import java.util.Map;

/**
 * 网络请求：经 ZMAS 网络客户端发出的最近请求，最新的在前
 */
public class NetRequestActivity extends PropertyActivity {

    @Override
    protected String title() {
        return "网络请求";
    }

    @Override
    protected String info() {
        // Each record is a map read by the keys method, code, time and url.
        List<Map<String, Object>> records = NetworkReporterImpl.getInstance().getRecords();
        if (records.isEmpty()) {
            return "暂无请求";
        }
        StringBuilder text = new StringBuilder();
        // Walks from the last index down, so the record added most recently is printed first.
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> record = records.get(i);
            text.append(record.get("method")).append(' ').append(record.get("code")).append(' ')
                    .append(record.get("time")).append("ms\n").append(record.get("url")).append("\n\n");
        }
        return text.toString();
    }
}
