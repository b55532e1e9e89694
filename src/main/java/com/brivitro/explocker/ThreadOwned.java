/*
 * Base for objects bound to the thread that created them: it records that thread along with a DAO
 * target, a DaoInvoker built on it, a method name and parameter names.
 */
package com.brivitro.explocker;

public abstract class ThreadOwned<T> {

    public final DaoInvoker<T> invoker;
    public final AbstractDao<T, ?> target;
    public final Thread ownerThread;
    public final String methodName;
    public final String[] parameterNames;

    public ThreadOwned(AbstractDao<T, ?> target, String methodName, String[] parameterNames) {
        this.target = target;
        this.invoker = new DaoInvoker<>(target);
        this.methodName = methodName;
        this.parameterNames = parameterNames;
        this.ownerThread = Thread.currentThread();
    }

    public void checkOwnerThread() {
        // Compares by identity against the constructor's thread, so a call from any other thread
        // throws OwnerThreadException.
        if (Thread.currentThread() != ownerThread) {
            throw new OwnerThreadException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }

    public static String[] toStringArray(Object[] parameters) {
        int length = parameters.length;
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            // Null entries stay null instead of becoming the text "null".
            if (parameters[i] != null) {
                strings[i] = parameters[i].toString();
            } else {
                strings[i] = null;
            }
        }
        return strings;
    }
}
