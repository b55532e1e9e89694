/*
 * Abstract ElementHandler base over AbstractElement whose two constructors do no work.
 */
package com.brivitro.explocker;

public abstract class BaseComponent extends AbstractElement implements ElementHandler {
    public BaseComponent() {}

    public BaseComponent(ConstructorMarker marker) {}
}
