/*
 * Stores the Delegate given at construction in a final field.
 */
package com.brivitro.explocker;

public class ForwardingWrapper implements Forwarder {

    public final Delegate delegate;

    public ForwardingWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
