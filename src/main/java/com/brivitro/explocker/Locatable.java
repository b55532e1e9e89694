/*
 * Something that exposes a text label and a Point2 position.
 */
package com.brivitro.explocker;

public interface Locatable {
    public String getLabel();
    public Point2 getPosition();
}
