/*
 * Holds four app identity strings, and toString() prints each one in quotes, so an unset field
 * shows as 'null'.
 */
package com.brivitro.framework.zmas.window.api.response;

public class ZMASAppInfoResult {

    public String version;
    public String buildVersion;
    public String name;
    public String bundleId;

    @Override
    public String toString() {
        return "ZMASAppInfoResult{" +
                "version='" + version + '\'' +
                ", buildVersion='" + buildVersion + '\'' +
                ", name='" + name + '\'' +
                ", bundleId='" + bundleId + '\'' +
                '}';
    }
}
