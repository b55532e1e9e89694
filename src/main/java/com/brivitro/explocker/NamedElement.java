/*
 * Base for elements that carry a fixed ElementName, returned unchanged by getName.
 */
package com.brivitro.explocker;

public abstract class NamedElement implements NameOwner {
    public final ElementName name;

    @Override
    public ElementName getName() {
        return name;
    }

    public NamedElement(ElementName name, EmptyPlaceholder el) {
        this.name = name;
    }
}
