/*
 * Builds the key for each request from a base address, then "/versions/", then the version given
 * at construction. The base address depends on whether ZMASManager reports a release build. For
 * one provider in one build mode, every request therefore gets the same key.
 */
package com.brivitro.explocker;

import com.brivitro.framework.network.request.ISingleKey;
import com.brivitro.framework.network.request.RequestCall;
import com.brivitro.framework.zmas.manager.ZMASManager;

public final class ZmasSingleKeyProvider implements ISingleKey {
    public final String version;

    @Override
    public final String getSingleKey(RequestCall call) {
        return StringUtils.appendThreeStrings(new StringBuilder(),
            ZMASManager.getInstance().isRelease() ? "https://sdk.example" : "https://sdk-test.example",
            "/versions/", this.version);
    }

    public ZmasSingleKeyProvider(String version) {
        this.version = version;
    }
}
