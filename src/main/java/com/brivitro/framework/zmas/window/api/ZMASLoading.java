/*
 * Shows and hides one loading dialog per ZMASLoading instance. show replaces any dialog still open
 * and hidden dismisses it, and both always report success.
 */
package com.brivitro.framework.zmas.window.api;

import com.brivitro.explocker.LoadingChildViewBinder;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.progress.ZMASProgressBar;
import com.brivitro.framework.zmas.window.api.request.ZMASLoadingBean;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

@ZMASWindowApi(name = "ZMLoading")
public class ZMASLoading {

    /**
     * The dialog currently shown by this instance, or null when none is open.
     */
    private ZMASProgressBar progressBar;

    @ZMASWindowMethod(name = "hidden")
    public void hiddenLoading(ZMASWindowRequest<ZMASLoadingBean> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        if (progressBar != null) {
            progressBar.dismiss();
            progressBar = null;
        }
        apiCallBack.onCall(null);
    }

    @ZMASWindowMethod(name = "show")
    public void showLoading(ZMASWindowRequest<ZMASLoadingBean> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        String title = request.getParams().title;
        // Dismissing the previous dialog first stops a second show from leaving an earlier one on
        // screen with no reference left to close it.
        if (progressBar != null) {
            progressBar.dismiss();
            progressBar = null;
        }
        progressBar = new ZMASProgressBar(request.getContext())
                .setProgressView(R.layout.view_zmas_progress_layout)
                .setCancelable(request.getParams().disableBackground)
                .setDimAmount(0.5f)
                .setOnBindChildViewListener(new LoadingChildViewBinder(title))
                .show();
        apiCallBack.onCall(null);
    }


}
