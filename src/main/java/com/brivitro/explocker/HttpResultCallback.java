/*
 * Turns a Retrofit result into a yes/no report for a TokenClient.Callback2. A body whose
 * isStatus() is true gives onSuccess(true). A null body or a false status gives onFailure. A null
 * listener makes every path do nothing.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import com.brivitro.framework.net.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpResultCallback implements Callback<HttpResult> {

    public final TokenClient.Callback2 listener;

    public HttpResultCallback(TokenClient tokenClient, TokenClient.Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<HttpResult> call, @NonNull Throwable t) {
        if (listener != null) {
            // The message comes straight from the throwable and may be null.
            listener.onFailure(t.getMessage());
        }
    }

    @Override
    public void onResponse(@NonNull Call<HttpResult> call, @NonNull Response<HttpResult> response) {
        try {
            HttpResult result = response.body();
            if (result != null && result.isStatus()) {
                if (listener != null) {
                    listener.onSuccess(true);
                }
            } else {
                if (listener != null) {
                    listener.onFailure("Unknown exception");
                }
            }
        } catch (Throwable th) {
            if (listener != null) {
                listener.onFailure(th.getMessage());
            }
        }
    }
}
