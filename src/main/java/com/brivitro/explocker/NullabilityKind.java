/*
 * Lists three nullability modes: forced flexibility, nullable and not null.
 */
package com.brivitro.explocker;

public enum NullabilityKind {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;

    NullabilityKind() {
    }
}
