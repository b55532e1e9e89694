/*
 * Abstract base for actions whose subclasses supply the work run by execute().
 */
package com.brivitro.explocker;

public abstract class ActionBase {
    public ActionBase() {
    }

    public abstract void execute();
}
