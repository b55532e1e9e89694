/*
 * Turns the result of an upgrade-check call into exactly one listener call. A transport failure or
 * a missing body reports a localized error string, and a body with false status reports the
 * server's message. A successful body has its update flags set from updateType before onSuccess is
 * called. A null listener silently drops every outcome.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.net.HttpResult;
import com.brivitro.framework.upgrade.entity.UpgradeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpgradeCallback implements Callback<HttpResult<UpgradeBean>> {

    public final UpgradeManager.UpgradeListener listener;

    public UpgradeCallback(UpgradeManager manager, UpgradeManager.UpgradeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<HttpResult<UpgradeBean>> call, @NonNull Throwable t) {
        UpgradeManager.UpgradeListener listener = this.listener;
        if (listener != null) {
            listener.onFailure(BridgeUtil.getAppString(UpgradeStrings.net_error));
        }
    }

    @Override
    public void onResponse(@NonNull Call<HttpResult<UpgradeBean>> call, @NonNull Response<HttpResult<UpgradeBean>> response) {
        HttpResult<UpgradeBean> body = response.body();
        if (body != null) {
            if (!body.isStatus()) {
                UpgradeManager.UpgradeListener listener = this.listener;
                if (listener != null) {
                    listener.onFailure(body.getMessage());
                    return;
                }
                return;
            }
            UpgradeBean result = body.getResult();
            int updateType = result.updateType;
            // Values map as follows: 2 sets mustUpdate, 0 sets weakUpdate, and any other value
            // clears both, so updateType 1 yields both false. For 2 and 0, the other flag keeps
            // whatever value the result already had.
            if (updateType == 2) {
                result.mustUpdate = true;
            } else if (updateType == 0) {
                result.weakUpdate = true;
            } else {
                result.mustUpdate = false;
                result.weakUpdate = false;
            }
            UpgradeManager.UpgradeListener successListener = this.listener;
            if (successListener != null) {
                successListener.onSuccess(result);
                return;
            }
            return;
        }
        // This is reached only when the response has no parsed body, for example an unsuccessful
        // HTTP status, for which Retrofit leaves body() null.
        UpgradeManager.UpgradeListener errorListener = this.listener;
        if (errorListener != null) {
            errorListener.onFailure(BridgeUtil.getAppString(UpgradeStrings.undefine_exception));
        }
    }
}
