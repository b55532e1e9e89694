package com.brivitro.router;

import android.content.Context;

/**
 * A handler that a router path opens: it gets the calling context and the request (its params and native params).
 */
public interface ZTPRouterProtocol {
    void onHandler(Context context, RouterRequest routerRequest);
}
