/*
 * Posts each result or error to the main thread and writes it to data only when
 * handler.completeIfLoading() returns true there; isCancelled lets the task poll the same handler.
 */
package evvirel.commons.ui.fragment;

import android.os.Handler;
import android.os.Looper;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.StateLiveData;

/**
 * 交给加载任务的结果出口：任意线程调用 onSuccess/onError，结果在主线程写入页面观察的数据；
 * 任务已取消或已有结果时忽略。
 */
public class AsyncProxy<D> {

    /**
     * One handler on the main looper, so posts from any thread run in order on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ActionHandler<?> handler;
    private final StateLiveData<Object> data;

    public AsyncProxy(ActionHandler<?> handler, StateLiveData<Object> data) {
        this.handler = handler;
        this.data = data;
    }

    public void onSuccess(D result) {
        MAIN.post(() -> {
            if (handler.completeIfLoading()) {
                data.setSuccess(result);
            }
        });
    }

    public void onError(Throwable error) {
        MAIN.post(() -> {
            if (handler.completeIfLoading()) {
                data.setError(error);
            }
        });
    }

    public boolean isCancelled() {
        return handler.isCancelled();
    }
}
