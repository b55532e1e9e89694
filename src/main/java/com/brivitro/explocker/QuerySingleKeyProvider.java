package com.brivitro.explocker;

import com.brivitro.framework.network.request.ISingleKey;
import com.brivitro.framework.network.request.RequestCall;

/**
 * The single-request key of PackageNetHelper's version query of one app: its url and app key,
 * so a second query of the same app waits for the one in flight.
 */
public final class QuerySingleKeyProvider implements ISingleKey {
    public final String appKey;

    public QuerySingleKeyProvider(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public String getSingleKey(RequestCall call) {
        return StringUtils.appendThreeStrings(new StringBuilder(), call.url, "/", appKey);
    }
}
