package com.brivitro.explocker;

/**
 * Element that has a type, a name and an enabled flag.
 */
public interface TypedNamedItem extends BaseElement {
    boolean isEnabled();

    ItemType getType();

    ItemName getName();
}
