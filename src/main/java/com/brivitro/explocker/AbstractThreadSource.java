/*
 * Abstract worker type whose subclasses must supply a Thread through getThread.
 */
package com.brivitro.explocker;

public abstract class AbstractThreadSource extends WorkerBase {
    public abstract Thread getThread();
}
