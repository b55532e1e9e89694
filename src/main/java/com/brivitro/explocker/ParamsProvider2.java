/*
 * Supplies a string-to-string parameter map. DEFAULT is built once, from the params of a fresh
 * DefaultParamsProvider.ParamsBuilder.
 */
package com.brivitro.explocker;

import java.util.Map;

public interface ParamsProvider2 {
    /**
     * 默认 provider
     */
    ParamsProvider2 DEFAULT = createDefault();

    Map<String, String> getParams();

    static ParamsProvider2 createDefault() {
        final DefaultParamsProvider.ParamsBuilder builder = new DefaultParamsProvider.ParamsBuilder();
        return new DefaultParamsProvider(builder.params);
    }
}
