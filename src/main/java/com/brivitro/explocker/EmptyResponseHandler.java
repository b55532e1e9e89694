/*
 * Answers any bridge call with a fixed placeholder string and ignores the incoming data.
 */
package com.brivitro.explocker;

public class EmptyResponseHandler implements ResponseHandler {

    @Override
    public void handle(String data, BridgeCallback2 callback) {
        // A null callback turns the call into a no-op.
        if (callback != null) {
            callback.respond("EmptyHandler response data");
        }
    }
}
