/*
 * Unchecked exception whose getMessage puts a fixed guide-fragment build-failure text before the
 * stored detail. The no-argument constructor supplies a generic detail.
 */
package com.brivitro.explocker;

public class GuideBuildException extends RuntimeException {
    private static final long serialVersionUID = 6208777692136933357L;
    private final String mDetailMessage;

    public GuideBuildException() {
        this.mDetailMessage = "General error.";
    }

    @Override
    public String getMessage() {
        return ExplockerUtils.newStringBuilder("Build GuideFragment failed: ")
                .append(mDetailMessage)
                .toString();
    }

    public GuideBuildException(String message) {
        this.mDetailMessage = message;
    }
}
