/*
 * Starts work that reports through the handler's setOnce methods and returns a Cancelable for
 * cancel.
 */
package evvirel.commons.mvvm;

public interface VMRunnable<T> {
    Cancelable run(ActionHandler<T> handler);
}
