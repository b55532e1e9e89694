/*
 * Callback that finishes a route request for ClientService. On success it dispatches the resolved
 * postcard with the stored context, id and listener. On failure it reports the original request to
 * the listener.
 */
package com.brivitro.explocker;

import android.content.Context;

public class ResultCallback7 implements ResultCallback2 {
    public final ClientService service;
    public final Context context;
    public final int id;
    public final RouteListener listener;
    public final RouteRequest postcard;

    public ResultCallback7(ClientService _this, Context context, int id, RouteListener listener, RouteRequest postcard) {
        this.service = _this;
        this.context = context;
        this.id = id;
        this.listener = listener;
        this.postcard = postcard;
    }

    @Override
    public void onError(Throwable e) {
        // The listener is optional; when it is null, the error is not reported to anyone.
        if (this.listener != null) {
            this.listener.onError(this.postcard);
        }
        Sentinel sentinel = ClientService.SENTINEL;
        e.getMessage();
    }

    @Override
    public void onSuccess(Postcard postcard) {
        // The postcard passed in here is the resolved one, not the stored postcard field, which is
        // only used for error reporting.
        this.service.dispatch(this.context, postcard, this.id, this.listener);
    }
}
