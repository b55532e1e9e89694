/*
 * Records one network request, with the URL as its metric key and type "network". The listed
 * constants name the keys expected in netData.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class NetWorkTask extends CatTask {

    public static final String METHOD = "method";              // 请求类型
    public static final String DOMAIN = "domain";              // 域名
    public static final String CLIENT_TIME = "clientTime";     // 耗时_client
    public static final String RESPONSE_TIME = "responseTime";  // 耗时_response
    public static final String TCP_TIME = "tcpTime";           // 耗时_tcp
    public static final String DNS_TIME = "dnsTime";           // 耗时_dns
    public static final String SSL_TIME = "sslTime";           // 耗时_ssl
    public static final String TOTAL_TIME = "totalTime";       // 耗时_总
    public static final String SUCCESS = "success";            // 请求状态
    public static final String FP_TIME = "fpTime";            // 首包时间
    private final Map<String, Object> netData;
    public NetWorkTask(String moduleId, String url, Map<String, Object>netData) {
        super(moduleId, url, "network", null);
        // Only the reference is kept, so changes made to the caller's map before call() appear in
        // the record.
        this.netData = netData;
    }

    @Override
    public void initData(Map<String, Object> data) {
        // These entries come after the base entries, so they replace any same-named key, such as
        // "version".
        if (netData != null) data.putAll(netData);
    }
}
