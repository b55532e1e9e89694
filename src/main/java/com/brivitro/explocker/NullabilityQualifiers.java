/*
 * Holds two shared AnnotationQualifier constants, built once in the static initializer from the
 * enhanced nullability and mutability annotation names in AnnotationNames.
 */
package com.brivitro.explocker;

public final class NullabilityQualifiers {
    public static final AnnotationQualifier MUTABILITY_QUALIFIER;
    public static final AnnotationQualifier NULLABILITY_QUALIFIER;

    static {
        QualifiedName name = AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        NULLABILITY_QUALIFIER = new AnnotationQualifier(name);
        QualifiedName name2 = AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION;
        MUTABILITY_QUALIFIER = new AnnotationQualifier(name2);
    }
}
