/*
 * Base for reflection-backed elements whose identity is the java.lang.reflect.Type returned by
 * getJavaType. Equality, hash and text are all derived from that type. findAnnotation scans
 * getAnnotations for the first entry whose class id resolves to the requested qualified name.
 */
package com.brivitro.explocker;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class ReflectJavaElement implements HasType {

    public boolean equals(Object obj) {
        // Instances of different subclasses compare equal whenever their Java types are equal.
        return (obj instanceof ReflectJavaElement) && Intrinsics.areEqual(this.getJavaType(), ((ReflectJavaElement) obj).getJavaType());
    }

    public int hashCode() {
        // getJavaType must not return null here, or hashCode throws NullPointerException.
        return this.getJavaType().hashCode();
    }

    public String toString() {
        return getClass().getName() + ": " + this.getJavaType();
    }


    public abstract Type getJavaType();

    @Override
    public AnnotationElement findAnnotation(QualifiedName fqName) {
        // 返回第一个类名与 fqName 相同的注解，没有则返回 null
        Iterator<AnnotationElement> iterator = getAnnotations().iterator();
        while (iterator.hasNext()) {
            AnnotationElement annotation = iterator.next();
            ResourceRequest classId = annotation.getClassId();
            // An annotation without a class id is compared using a null name.
            QualifiedName name = classId != null ? classId.toQualifiedName() : null;
            if (Intrinsics.areEqual(name, fqName)) {
                return annotation;
            }
        }
        return null;
    }
}
