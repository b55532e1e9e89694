package com.brivitro.explocker;

public final class CoroutineSchedulerConfig {

    /**
     * Internal flag to switch between old executor and scheduler
     */
    public static final boolean schedulerEnabled;

    static {
        // An unset, empty or "on" property enables the scheduler and "off" disables it. Any other
        // value throws during class initialization.
        String value = Durations.getSystemProperty("kotlinx.coroutines.scheduler");
        boolean enabled;
        if (value == null) {
            enabled = true;
        } else {
            switch (value) {
                case "":
                case "on":
                    enabled = true;
                    break;
                case "off":
                    enabled = false;
                    break;
                default:
                    throw new IllegalStateException("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + value + "'");
            }
        }
        schedulerEnabled = enabled;
    }

    /**
     * Combines the scope's context with the given one and adds the default dispatcher
     * when no continuation interceptor is present.
     */
    public static final CoroutineContext withDefaultDispatcher(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = scope.getCoroutineContext().plus(context);
        DefaultScheduler dispatcher = Dispatchers.Default;
        if (combined != dispatcher) {
            // The default dispatcher is added only when no interceptor exists, so a dispatcher
            // from the scope or the given context wins.
            if (combined.get(ContinuationInterceptor.Key.INSTANCE) == null) {
                combined = combined.plus(dispatcher);
            }
        }
        return combined;
    }
}
