/*
 * Holds one asynchronous result that is delivered once, as an error or a success, or is cancelled.
 * It starts out loading, and whichever of cancel, setOnceError or setOnceSuccess runs first ends
 * that state, so the later calls do nothing. The result passes through a StateLiveData to at most
 * one lifecycle-bound observer, which detaches itself after the first value.
 */
package evvirel.commons.mvvm;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ActionHandler<T> {
    private StateLiveData<T> mData;
    private boolean mIsCancelled;
    private boolean mIsLoading;
    /**
     * Weak so the handler does not keep the observer alive; cancel uses it to detach the observer
     * from mData.
     */
    private WeakReference<Observer<StateData<T>>> mWeakObserver;
    
    public ActionHandler() {
        mIsLoading = true;
        mIsCancelled = false;
    }
    
    @MainThread
    public final void cancel() {
        if (!mIsLoading) {
            return;
        }
        mIsLoading = false;
        mIsCancelled = true;
        if (mData != null && mWeakObserver != null) {
            Observer<StateData<T>> observer = mWeakObserver.get();
            if (observer != null) {
                mData.removeObserver(observer);
            }
            mWeakObserver = null;
        }
        onCancel();
    }
    
    @MainThread
    public boolean completeIfLoading() {
        if (!mIsLoading) {
            return false;
        }
        mIsLoading = false;
        onComplete();
        return true;
    }
    
    public boolean isCancelled() {
        return mIsCancelled;
    }
    
    public boolean isLoading() {
        return mIsLoading;
    }
    
    @MainThread
    public ActionHandler onceObserve(@NonNull LifecycleOwner owner, @NonNull StateObserver<T> observer) {
        if (mData == null) {
            mData = new StateLiveData<>();
        }
        // Only one observer at a time; a second call while one is attached is ignored.
        if (mData.hasObservers()) {
            return this;
        }
        Observer<StateData<T>> dataObserver = new Observer<StateData<T>>() {
            @Override
            public void onChanged(@Nullable StateData<T> data) {
                // Detaching first makes this fire once; a value set before observing still
                // arrives, because LiveData gives its latest value to a new active observer.
                mData.removeObserver(this);
                mWeakObserver = null;
                if (data.hasError()) {
                    observer.onError(data.getError());
                } else {
                    observer.onSuccess(data.getSuccess());
                }
            }
        };
        mData.observe(owner, dataObserver);
        mWeakObserver = new WeakReference<>(dataObserver);
        return this;
    }

    public abstract void onCancel();

    public abstract void onComplete();

    /**
     * onComplete runs before the error is published, and LiveData.setValue requires the main
     * thread.
     */
    public void setOnceError(Throwable error) {
        if (!completeIfLoading()) {
            return;
        }
        if (mData == null) {
            mData = new StateLiveData<>();
        }
        mData.setError(error);
    }

    public void setOnceSuccess(T data) {
        if (!completeIfLoading()) {
            return;
        }
        if (mData == null) {
            mData = new StateLiveData<>();
        }
        mData.setSuccess(data);
    }
}
