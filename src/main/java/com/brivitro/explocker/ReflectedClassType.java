/*
 * Adapts a Class object, reporting it as its Java type, with an empty annotation collection and
 * never deprecated. It maps the class to a PrimitiveType by looking up its name through
 * JvmPrimitiveType.
 */
package com.brivitro.explocker;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ReflectedClassType extends ReflectJavaElement implements ImageTypeHolder {
    public final Collection<JavaAnnotation> annotations;
    public final Class<?> reflectType;

    public ReflectedClassType(Class<?> cls) {
        Intrinsics.checkParameterIsNotNull(cls, "reflectType");
        this.reflectType = cls;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public Type getJavaType() {
        return this.reflectType;
    }

    @Override
    public Collection<JavaAnnotation> getAnnotations() {
        return this.annotations;
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public PrimitiveType getType() {
        // Void is checked first, so it yields null instead of going through the name lookup.
        if (Intrinsics.areEqual(this.reflectType, Void.TYPE)) {
            return null;
        }
        return JvmPrimitiveType.get(this.reflectType.getName()).getPrimitiveType();
    }
}
