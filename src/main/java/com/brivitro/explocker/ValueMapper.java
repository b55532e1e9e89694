/*
 * Declares mapValue, which maps a float value for a LayoutNode.
 */
package com.brivitro.explocker;

public interface ValueMapper {
    float mapValue(LayoutNode layoutNode, float value, float dlogicPixels);
}
