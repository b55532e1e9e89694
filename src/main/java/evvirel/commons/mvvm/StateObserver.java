/*
 * Receives the outcome of a StateData, either as an error or as a success value.
 */
package evvirel.commons.mvvm;

public interface StateObserver<T> {
    void onError(Throwable error);
    void onSuccess(T data);
}
