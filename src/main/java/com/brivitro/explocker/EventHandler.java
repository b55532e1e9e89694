package com.brivitro.explocker;

/**
 * The click and bind handler that list items and screens hand to their bindings: the same as
 * ViewClickWrapper, under the name the bindings and screens use.
 */
public class EventHandler<T> extends ViewClickWrapper<T> {

    public EventHandler(TypedMarker2<T> listener) {
        super(listener);
    }
}
