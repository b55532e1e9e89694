/*
 * Holds either a success value or an error, and hasError tells which; the Throwable constructor
 * sets the flag, so hasError is true even for a null error.
 */
package evvirel.commons.mvvm;

public class StateData<T> {
    private boolean mHasError;
    private Throwable mError;
    private T mSuccess;
    
    public StateData(T data) {
        this.mHasError = false;
        this.mSuccess = data;
    }
    
    public StateData(Throwable error) {
        this.mHasError = false;
        this.mError = error;
        this.mHasError = true;
    }
    
    public Throwable getError() {
        return this.mError;
    }
    
    public T getSuccess() {
        return this.mSuccess;
    }
    
    public boolean hasError() {
        return this.mHasError;
    }
}
