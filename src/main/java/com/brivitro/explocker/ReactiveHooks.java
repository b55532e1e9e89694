/*
 * Global, replaceable hook points held in volatile static fields, each given a default object at
 * class initialisation. Each apply method reads its field once and returns the input unchanged
 * when the field is null, otherwise the hook's result. reportUncaughtError passes an error to
 * errorHandler and uses the current thread's uncaught exception handler as the fallback.
 */
package com.brivitro.explocker;

public final class ReactiveHooks {
    public static volatile HookFunction<Throwable, Throwable> errorFallbackHook = new DefaultErrorFallbackHook();
    public static volatile HookFunction<Throwable, Throwable> errorHook = new DefaultErrorHook();
    public static volatile ErrorConsumer<Throwable> errorHandler = new DefaultErrorHandler();
    public static volatile HookFunction<ScheduledAction, ScheduledAction> singleHook = new ValidatedResultFunc();

    public static volatile HookFunction<EventStream.Subscriber, EventStream.Subscriber> subscriberHook = new DefaultSubscriberHook();
    public static volatile OnSubscribeHook<EventStream, EventStream.Subscriber, EventStream.Subscriber> observableOnSubscribeHook = new ResultTransformer();
    public static volatile OnSubscribeHook<DeferredTask, DeferredTask.ActionArgs, DeferredTask.ActionArgs> actionOnSubscribeHook = new DefaultMaybeHook();
    public static volatile HookFunction<EventStream.Connectable, EventStream.Connectable> connectableHook = new PassThroughFunction();
    public static volatile HookFunction<Unsubscribable, Unsubscribable> completableHook = new FunctionCaller();
    public static volatile HookFunction<DeferredTask.ActionArgs, DeferredTask.ActionArgs> maybeSubscriberHook = new ResultMapper();

    public static Throwable applyErrorHook(Throwable error) {
        // Copying the volatile field into a local means a hook set to null by another thread after
        // the check cannot cause a NullPointerException on the call.
        HookFunction<Throwable, Throwable> hook = errorHook;
        if (hook == null) {
            return error;
        }
        return hook.call(error);
    }

    public static ScheduledAction applySingleHook(ScheduledAction action) {
        HookFunction<ScheduledAction, ScheduledAction> hook = singleHook;
        if (hook == null) {
            return action;
        }
        return hook.call(action);
    }

    public static DeferredTask.ActionArgs applyMaybeSubscriberHook(DeferredTask.ActionArgs maybeObserver) {
        HookFunction<DeferredTask.ActionArgs, DeferredTask.ActionArgs> hook = maybeSubscriberHook;
        if (hook == null) {
            return maybeObserver;
        }
        return hook.call(maybeObserver);
    }

    public static void reportUncaughtError(Throwable error) {
        Thread thread;
        ErrorConsumer<Throwable> handler = errorHandler;
        if (handler != null) {
            try {
                handler.call(error);
                // Returning here is the only path that skips the thread's handler; a null
                // errorHandler goes straight to it.
                return;
            } catch (Throwable handlerError) {
                // If the handler throws, its exception is printed and sent to the thread's
                // uncaught handler, and control then continues below, so the original error is
                // delivered there too.
                throwException(handlerError);
            }
        }
        thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    private static void throwException(Throwable error) {
        System.err.println(StringBuilders.newBuilder("The onError handler threw an Exception. It shouldn't. => ").append(error.getMessage()).toString());
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
