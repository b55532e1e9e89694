/*
 * Element node that wraps a java.lang.annotation.Annotation under a DescriptorFilter parent.
 * getBridgeHandler exposes it as an AnnotationElement.
 */
package com.brivitro.explocker;

import java.lang.annotation.Annotation;

public final class ReflectAnnotation extends NamedElement implements BridgeHost {
    public final Annotation annotation;

    public ReflectAnnotation(DescriptorFilter parent, Annotation annotation) {
        super(parent, null);
        Intrinsics.checkNotNull(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    public AnnotationElement getBridgeHandler() {
        // Each call builds a new AnnotationWrapper around the same annotation.
        return new AnnotationWrapper(this.annotation);
    }
}
