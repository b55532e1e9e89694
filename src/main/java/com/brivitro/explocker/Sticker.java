package com.brivitro.explocker;

/**
 * Popup that can be moved, scaled and rotated, and that also exposes a pivot point.
 */
public interface Sticker extends Popup {

    float getX();

    void setX(float f);

    float getY();

    void setY(float f);

    void setScale(float f);

    void setRotation(float f);

    float getRotation();

    float getScale();

    float getPivotX();

    float getPivotY();
}
