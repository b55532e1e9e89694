/*
 * Describes a wildcard type as a TypeDescriptor that exposes its upper bounds.
 */
package com.brivitro.explocker;

import java.util.Collection;

public interface WildcardTypeInfo extends TypeDescriptor {

    /**
     * 获取上边界
     */
    Collection<NodeInfo> getUpperBounds();
}
