/*
 * Config entry built with a given scheduler, or with a null scheduler by the one-argument
 * constructor.
 */
package com.brivitro.explocker;

public class ProxyTableEntry<T, K> extends EmptyConfig {
    public ProxyTableEntry(AbstractDao<T, K> dao) {
        super((Scheduler2) null);
    }

    public ProxyTableEntry(AbstractDao<T, K> dao, Scheduler2 scheduler) {
        super(scheduler);
    }
}
