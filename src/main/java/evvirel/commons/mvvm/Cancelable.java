/*
 * Stops work that a VMRunnable started, called when its handler is cancelled.
 */
package evvirel.commons.mvvm;

public interface Cancelable {
    void cancel();
}
