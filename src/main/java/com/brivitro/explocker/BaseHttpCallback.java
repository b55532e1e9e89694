/*
 * Adapts a Retrofit callback for responses wrapped in HttpResponse into two outcomes: onSuccess
 * with the payload, or onError with a CodeException. onResponse sorts each response into success
 * or failure. Both paths funnel through deliverSuccess or dispatchFailure, which map errors to
 * codes, move to the main thread through the shared mainHandler when needed, and drop the result
 * if the call was canceled. The WithoutCall variants let code outside a Retrofit call reuse the
 * same delivery, with no cancel check.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.brivitro.iamaccount.HttpResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import evvirel.commons.util.CodeException;

public abstract class BaseHttpCallback<T> implements Callback<HttpResponse<T>> {

    /**
     * One handler bound to the main looper and shared by every instance, so subclass callbacks run
     * on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When false, a success whose data is null is turned into error -1002 instead.
     */
    public boolean allowNullData;

    public BaseHttpCallback(boolean allowNullData) {
        this.allowNullData = allowNullData;
    }

    @Override
    final public void onFailure(final Call<HttpResponse<T>> call, final Throwable t) {
        dispatchFailure(call, t);
    }

    @Override
    final public void onResponse(final Call<HttpResponse<T>> call, final Response<HttpResponse<T>> response) {
        if (!response.isSuccessful()) {
            // A non-2xx status becomes code -1000, with the status put into the message; for
            // example, a 404 reply yields a message carrying "404".
            dispatchFailure(call, new CodeException("-1000", AppContextHolder.context.getString(R.string.iamaccount_error_http_server,
                    "" + response.code())));
            return;
        }

        final HttpResponse<T> body = response.body();
        if (null == body) {
            dispatchFailure(call, new CodeException(
                    "-1001",
                    AppContextHolder.context.getString(R.string.iamaccount_error_http_invalid_content)));
            return;
        }

        // A non-empty error_code from the server is passed through as the exception code, while an
        // empty or null one counts as success. A missing message becomes an empty string.
        if (!TextUtils.isEmpty(body.error_code)) {
            dispatchFailure(call, new CodeException(body.error_code, body.error_message != null ? body.error_message : ""));
            return;
        }

        deliverSuccess(call, body.data);
    }

    public final void deliverSuccess(final Call<HttpResponse<T>> call, final T data) {
        if (!allowNullData && null == data) {
            dispatchFailure(call,
                    new CodeException("-1002", AppContextHolder.context.getString(R.string.iamaccount_error_http_invalid_content)));
            return;
        }

        // On the main thread the callback runs at once. From any other thread it is posted, and
        // the cancel check is repeated inside the Runnable because cancel may happen before it
        // runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 用户可能在线程中调用了cancel
            if (null != call && call.isCanceled()) {
                return;
            }
            onSuccess(data);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != call && call.isCanceled()) {
                        return;
                    }
                    onSuccess(data);
                }
            });
        }
    }

    public final void deliverSuccessWithoutCall(final T data) {
        deliverSuccess(null, data);
    }

    public final void dispatchFailure(final Call<HttpResponse<T>> call, final Throwable t) {
        // A CodeException keeps its own code. IOExceptions map to -1003, Gson parse errors to
        // -1004 and anything else to -1100, each keeping the original as cause.
        final CodeException error;
        if (t instanceof CodeException) {
            error = (CodeException) t;
        } else if (t instanceof IOException) {
            error = new CodeException("-1003", AppContextHolder.context.getString(R.string.iamaccount_error_http_failed), t);
        } else if (t instanceof JsonSyntaxException) {
            error = new CodeException("-1004", AppContextHolder.context.getString(R.string.iamaccount_error_parse_failed), t);
        } else {
            error = new CodeException("-1100", AppContextHolder.context.getString(R.string.iamaccount_error_unknown), t);
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (null != call && call.isCanceled()) {
                return;
            }
            onError(error);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != call && call.isCanceled()) {
                        return;
                    }
                    onError(error);
                }
            });
        }
    }

    public final void failWithoutCall(final Throwable t) {
        dispatchFailure(null, t);
    }

    public abstract void onSuccess(T data);

    public abstract void onError(CodeException e);
}
