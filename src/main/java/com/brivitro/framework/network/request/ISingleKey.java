package com.brivitro.framework.network.request;

/**
 * Names a request for isSingle(true): a newer request with the same key cancels the one in flight.
 */
public interface ISingleKey {
    String getSingleKey(RequestCall call);
}
