/*
 * Property base whose invoke reads through the abstract get, while delegate, getter and setter
 * lookups are forwarded to the reflected object built from this property by
 * ServiceRegistry.createRequest. That reflected object must implement RequestResult for the
 * forwarding casts to succeed.
 */
package com.brivitro.explocker;

public abstract class ReflectedProperty extends PropertyBase implements RequestResult {
    public ReflectedProperty() {
    }

    public abstract Object get(Object receiver);

    public abstract void set(Object receiver, Object value);

    @Override
    public ReflectedCallable computeReflected() {
        return ServiceRegistry.createRequest(this);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((RequestResult) this.getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        // Invoking the property as a function is the same as reading it from the receiver.
        return get(receiver);
    }

    public ReflectedProperty(Object receiver) {
        super(receiver);
    }

    @Override
    public SessionResult.Getter getGetter() {
        return ((RequestResult) this.getReflected()).getGetter();
    }

    @Override
    public RequestResult.Setter getSetter() {
        return ((RequestResult) this.getReflected()).getSetter();
    }

    public ReflectedProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
