/*
 * Property whose reads and writes go through the getter and setter callers provided by
 * ReflectedProperty. The constructors that take no receiver pass ReceiverKind.NO_RECEIVER.
 */
package com.brivitro.explocker;

public class ReflectiveProperty extends ReflectedProperty {

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(ReceiverKind.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectiveProperty(EmptyMarker emptyMarker, String name, String signature) {
        // emptyMarker must also be a ClassProvider, or the cast throws. The flags argument is 1
        // when it is not a RequestSpec and 0 when it is, because ^ true negates the instanceof
        // result.
        super(ReceiverKind.NO_RECEIVER, ((ClassProvider) emptyMarker).getEntityClass(), name, signature, (emptyMarker instanceof RequestSpec) ^ true ? 1 : 0);
    }

    @Override
    public Object get(Object object) {
        return getGetter().call(object);
    }

    @Override
    public void set(Object object, Object object2) {
        getSetter().call(object, object2);
    }
}
