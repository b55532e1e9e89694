/*
 * LiveData of StateData with helpers that wrap a value or an error; the set methods need the main
 * thread, while the post methods may run on any thread and deliver later.
 */
package evvirel.commons.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class StateLiveData<T> extends MutableLiveData<StateData<T>> {

    public void observe(@NonNull LifecycleOwner owner, @NonNull final StateObserver<T> observer) {
        observe(owner, new Observer<StateData<T>>() {
            @Override
            public void onChanged(@Nullable StateData<T> data) {
                if (data.hasError()) {
                    observer.onError(data.getError());
                } else {
                    observer.onSuccess(data.getSuccess());
                }
            }
        });
    }

    public void postError(Throwable error) {
        postValue(new StateData(error));
    }

    /**
     * With the raw StateData type, a T value erases to Object and selects the success constructor,
     * so even a Throwable value is stored as a success.
     */
    public void postSuccess(T data) {
        postValue(new StateData(data));
    }

    public void setError(Throwable error) {
        setValue(new StateData(error));
    }

    public void setSuccess(T data) {
        setValue(new StateData(data));
    }
}
