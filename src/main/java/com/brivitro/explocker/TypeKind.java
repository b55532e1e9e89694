/*
 * Two kinds of type: common supertype and intersection type.
 */
package com.brivitro.explocker;

public enum TypeKind {
    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE;

    private TypeKind() {
    }
}
