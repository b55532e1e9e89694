/*
 * Collects wall-clock timestamps for one OkHttp call's phases into a map keyed by NetworkTraceBean
 * names. When the call ends or fails, it passes that map and the call's URL to
 * NetworkReporterImpl.onTrace. Each phase callback only records the current time. callEnd and
 * callFailed both stamp the CALL_END key and differ only in the failed flag they pass. The map
 * itself is handed over.
 */
package com.brivitro.framework.zmas.base.net.interceptor.stetho;

import com.brivitro.framework.zmas.base.net.interceptor.data.NetworkTraceBean;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 记录一次请求各阶段的时间戳，结束时交给 NetworkReporterImpl
 */
public class NetworkListener extends EventListener {

    /**
     * The factory builds a fresh listener for every call, so each call gets its own events map and
     * timestamps from concurrent calls do not mix.
     */
    private static final Factory FACTORY = call -> new NetworkListener();

    /**
     * Maps a phase name to epoch milliseconds. A phase that fires more than once, such as a
     * repeated connect attempt, keeps only its latest time, because put overwrites the earlier
     * value.
     */
    private final Map<String, Long> events = new HashMap<>();

    public static Factory get() {
        return FACTORY;
    }

    private void mark(String name) {
        events.put(name, System.currentTimeMillis());
    }

    @Override
    public void callStart(Call call) {
        mark(NetworkTraceBean.CALL_START);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        mark(NetworkTraceBean.DNS_START);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        mark(NetworkTraceBean.DNS_END);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        mark(NetworkTraceBean.CONNECT_START);
    }

    @Override
    public void secureConnectStart(Call call) {
        mark(NetworkTraceBean.SECURE_CONNECT_START);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        mark(NetworkTraceBean.SECURE_CONNECT_END);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        mark(NetworkTraceBean.CONNECT_END);
    }

    @Override
    public void requestHeadersStart(Call call) {
        mark(NetworkTraceBean.REQUEST_HEADERS_START);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        mark(NetworkTraceBean.REQUEST_HEADERS_END);
    }

    @Override
    public void requestBodyStart(Call call) {
        mark(NetworkTraceBean.REQUEST_BODY_START);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        mark(NetworkTraceBean.REQUEST_BODY_END);
    }

    @Override
    public void responseHeadersStart(Call call) {
        mark(NetworkTraceBean.RESPONSE_HEADERS_START);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        mark(NetworkTraceBean.RESPONSE_HEADERS_END);
    }

    @Override
    public void responseBodyStart(Call call) {
        mark(NetworkTraceBean.RESPONSE_BODY_START);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        mark(NetworkTraceBean.RESPONSE_BODY_END);
    }

    @Override
    public void callEnd(Call call) {
        mark(NetworkTraceBean.CALL_END);
        // Reports with failed set to false. Whether anything is sent depends on the reporter's
        // switches, which onTrace checks.
        NetworkReporterImpl.getInstance().onTrace(call.request().url().toString(), events, false);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // A failed call is still stamped with CALL_END so its trace has an end time; the failure
        // shows only through the true flag below.
        mark(NetworkTraceBean.CALL_END);
        NetworkReporterImpl.getInstance().onTrace(call.request().url().toString(), events, true);
    }
}
