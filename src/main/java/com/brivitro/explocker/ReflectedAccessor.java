/*
 * Base for a one-argument property accessor. invoke delegates to the abstract get, while delegate
 * and getter lookups go to a reflected counterpart created through ServiceRegistry.createSession.
 */
package com.brivitro.explocker;

public abstract class ReflectedAccessor extends PropertyBase implements SessionResult {

    public ReflectedAccessor() {

    }

    @Override
    public ReflectedProperty computeReflected() {
        return ServiceRegistry.createSession(this);
    }

    @Override
    public Object getDelegate(Object thisRef) {
        // Both lookups cast the result of getReflected to SessionResult, so whatever
        // computeReflected supplies must implement it.
        return ((SessionResult) getReflected()).getDelegate(thisRef);
    }
    
    public abstract Object get(Object thisRef);

    @Override
    public SessionResult.Getter getGetter() {
        return ((SessionResult) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object thisRef) {
        // Lets the accessor be called as a function without adding anything beyond get.
        return get(thisRef);
    }

    public ReflectedAccessor(Object receiver) {
        super(receiver);
    }

    /**
     * Passes the receiver, owner class, names and flags straight to the base.
     */
    public ReflectedAccessor(Object obj, Class owner, String name, String nameGetter, int flags) {
        super(obj, owner, name, nameGetter, flags);
    }
}
